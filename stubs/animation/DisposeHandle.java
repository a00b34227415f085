// Stands in for four DisposableEffect results: AnimatedContent's, SaveableStateHolder's,
// LifecycleStartEffect's and DialogHost's.
package animation;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Ref;

import lifecycleobservers.ObserverAdapter;

import navcompose.ComposeNavigatorState;

import navigation.BackStackEntry;

import runtime.DisposeResult;

import saveable.SaveableRegistry;
import saveable.ValueProvider;

import snapshots.SnapshotList;

public final class DisposeHandle implements DisposeResult {
    private final int variant;
    private final Object a;
    private final Object b;
    private final Object c;

    // AnimatedContent: the key's content is no longer visible.
    public DisposeHandle(SnapshotList visible, Object key, ListenerEntry scope, int variant) {
        this(0, visible, key, scope);
    }

    // SaveableStateHolder: the key's values are saved and its holder dropped.
    public DisposeHandle(ValueProvider holder, SaveableRegistry registry, Object key) {
        this(1, holder, registry, key);
    }

    // LifecycleStartEffect: the observer stops and the pending stop part runs.
    public DisposeHandle(LifecycleOwner owner, ObserverAdapter observer, Ref.ObjectRef effectResult, int variant) {
        this(2, owner, observer, effectResult);
    }

    // DialogHost: the entry's transition is complete and it is no longer visible.
    public DisposeHandle(ComposeNavigatorState navigator, BackStackEntry entry, SnapshotList visible) {
        this(3, navigator, entry, visible);
    }

    private DisposeHandle(int variant, Object a, Object b, Object c) {
        this.variant = variant;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void dispose() {
        switch (variant) {
            case 0:
                ((SnapshotList) a).remove(b);
                ((ListenerEntry) c).targetSizeMap.remove(b);
                return;
            case 1:
                SaveableRegistry registry = (SaveableRegistry) b;
                ((ValueProvider) a).saveTo(registry.restoredValues, c);
                registry.providers.remove(c);
                return;
            case 2:
                ((ObserverAdapter) b).remove();
                return;
            default:
                ((ComposeNavigatorState) a).onTransitionComplete(b);
                ((SnapshotList) c).remove(b);
        }
    }
}
