// Stand-in for the module version choice: -1 local, 1 remote, 0 none.
package versions;

public class VersionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
