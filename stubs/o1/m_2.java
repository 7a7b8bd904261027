// Stand-in for WorkManager's retry result.
package o1;

public final class m_2 extends o_2 {
    public m_2() {
        super("RETRY");
    }
}
