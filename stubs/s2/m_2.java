// Stand-in for the mobile ads SDK's load error.
package s2;

public final class m_2 {
    public final int code;
    public final String message;

    public m_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
