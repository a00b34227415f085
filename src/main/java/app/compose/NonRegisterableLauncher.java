package app.compose;

import common.SingletonLists;

/**
 * Launcher whose registration is managed by the composition; unregistering it manually
 * is not supported.
 */
public final class NonRegisterableLauncher extends SingletonLists {
    @Override
    public final void unregister() {
        // Always throws, so any caller that tries to unregister fails at runtime.
        throw new UnsupportedOperationException(
                "Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
