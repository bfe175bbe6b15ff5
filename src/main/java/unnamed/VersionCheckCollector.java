/*
 * Handles each version-check result. The activity's scanning flag is set to false for every
 * result. Only on success does the callback receive whether an update exists, the version to show
 * and the download link.
 */
package unnamed;

import com.zalvovel.MainActivity;
import com.zalvovel.data.auth.models.CurrentVersionModel;
import com.zalvovel.data.common.utils.BaseResult;

public final class VersionCheckCollector implements FlowCollector {
    public final MainActivity activity;
    public final SuspendFunction3 onVersion;

    public VersionCheckCollector(MainActivity activity, SuspendFunction3 onVersion) {
        this.activity = activity;
        this.onVersion = onVersion;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BaseResult result = (BaseResult) value;
        MutableStore scanning = activity.isScanning;
        Boolean newValue = Boolean.FALSE;
        scanning.getClass();
        scanning.setState(null, newValue);
        if (result instanceof BaseResult.Success) {
            BaseResult.Success success = (BaseResult.Success) result;
            CurrentVersionModel data = (CurrentVersionModel) success.getData();
            // An update exists when the server's current version is above 147; with no data the
            // version counts as 1, so there is no update. For example, version 150 gives true.
            Boolean hasUpdate = (data != null ? data.getCurrentVersion() : 1) > 147;
            CurrentVersionModel versionData = (CurrentVersionModel) success.getData();
            String url = "";
            String showVersion;
            // A missing data object or show version falls back to an empty string, and the
            // download link below does the same.
            if (versionData == null || (showVersion = versionData.getShowVersion()) == null) {
                showVersion = "";
            }
            CurrentVersionModel urlData = (CurrentVersionModel) success.getData();
            if (urlData != null) {
                String downloadUrl = urlData.getDownloadUrl();
                if (downloadUrl != null) {
                    url = downloadUrl;
                }
            }
            this.onVersion.invoke(hasUpdate, showVersion, url);
        }
        return Unit.INSTANCE;
    }
}
