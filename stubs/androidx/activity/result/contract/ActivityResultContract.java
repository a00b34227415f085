// Stands in for AndroidX ActivityResultContract: turns a returned result into the callback's value.
package androidx.activity.result.contract;

import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Object parseResult(int resultCode, Intent intent);
}
