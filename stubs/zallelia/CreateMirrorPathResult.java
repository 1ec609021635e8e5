// Stand-in for the SDK's result of createMirrorPath (zallelia.CreateMirrorPathResult).
package zallelia;

public final class CreateMirrorPathResult {
    private final SdkMirrorPath mirrorPath;
    private final boolean createNew;

    CreateMirrorPathResult(SdkMirrorPath mirrorPath, boolean createNew) {
        this.mirrorPath = mirrorPath;
        this.createNew = createNew;
    }

    public SdkMirrorPath getMirrorPath() { return mirrorPath; }

    /** True when this mirror was not known yet and still needs a first sync. */
    public boolean createNew() { return createNew; }
}
