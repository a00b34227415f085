// Stands in for AndroidX ActivityResultContracts.
package androidx.activity.result.contract;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultContracts {
    /** The answer to a permission request: each permission mapped to whether it was granted. */
    public static final class RequestMultiplePermissions extends ActivityResultContract {
        public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
        public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        @Override
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            // resultCode is ignored, and a missing intent or array throws, where AndroidX returns
            // an empty map.
            Map<String, Boolean> result = new LinkedHashMap<>();
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            for (int i = 0; i < permissions.length; i++) {
                result.put(permissions[i], grantResults[i] == 0);
            }
            return result;
        }
    }
}
