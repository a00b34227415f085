/*
 * One Function1 serves many call sites: the stateIndex fixed at construction picks the body that
 * invoke runs, and the three captured objects are cast to whatever that body needs. invoke handles
 * some indexes inline and sends the rest to four helpers. invokeCase registers something and
 * returns a disposal handle, applyGraphicsLayer sets layer alpha, scale and origin, placeChildren
 * positions measured children, and handleFailure deals with failures and undelivered elements. The
 * index and captures are final, so an instance always runs the same body. Any throwable raised
 * inside invoke is rethrown unchanged through sneakyThrow, so checked errors, such as I/O failures
 * while writing JSON, escape unwrapped.
 */
package app.compose;

import activity.BackDispatcher;

import analytics.BatchApi;
import analytics.BatchEventType;
import analytics.JsonSerializer;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import animation.DisposeHandle;
import animation.EnterSpec;
import animation.ExitSpec;
import animation.ListKeyLambda;
import animation.ListenerEntry;
import animation.ScaleSpec;
import animation.TransitionState;

import channels.BufferedChannelImpl;
import channels.ChannelBase;
import channels.ChannelSymbols;
import channels.ClosedMarker;

import channelsupport.UndeliveredElements;

import com.posthog.internal.PostHogBatchEvent;

import common.SingletonLists;

import composables.ComposableBlock;

import dragdrop.DragDropNode;
import dragdrop.DragEventHolder;
import dragdrop.DragTarget;

import foundation.ScrollConsumer;
import foundation.ScrollNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.DensityScope;
import geometry.IntOffsetValue;
import geometry.LayoutDir;

import graphics.LayerScope;
import graphics.LayerScopeImpl;
import graphics.OriginValue;

import helpers.StringHelpers;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import layout.MeasurableItem;
import layout.MeasureScopeNode;
import layout.PlacedItem;
import layout.PlacingScope;

import layoutmodifiers.MeasureResultInfo;
import layoutmodifiers.OffsetLambdaNode;
import layoutmodifiers.OffsetNode;
import layoutmodifiers.PaddingInsets;
import layoutmodifiers.PaddingNode;
import layoutmodifiers.PaddingSpec;
import layoutmodifiers.RowColumnData;
import layoutmodifiers.RowColumnPolicy;

import lazycolumn.LazyInterval;
import lazycolumn.LazyScope;
import lazycolumn.LazyScopeImpl;

import lazylayout.LayoutInfo;
import lazylayout.LazyState;
import lazylayout.ScrollToIndexBlock;

import lifecycleobservers.LifecycleCallbacks;
import lifecycleobservers.ObserverAdapter;

import material.MaterialDefaults;

import messaging.ChannelHolder;

import navcompose.ComposeNavigatorState;

import navigation.BackStackEntry;
import navigation.Destination;
import navigation.NavHostState;
import navigation.NavigatorBase;
import navigation.NavigatorStateHolder;

import nodes.NodeUtils;
import nodes.TraversableNode;
import nodes.TraversalAction;

import platform.DragDropHost;

import runtime.DisposeResult;
import runtime.DisposeScope;
import runtime.IntState;
import runtime.MutableIntHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import saveable.SaveableRegistry;
import saveable.ValueProvider;

import settings.CalendarSettings;

import snapshots.SnapshotList;

import support.ContextElement;
import support.CoreSupport;
import support.SharedSupport;

import tasks.CancellableTask;
import tasks.TaskScope;

import kotlin.text.Charsets;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlinx.coroutines.internal.UndeliveredElementException;

import widgetui.CheckedItemContent;

/**
 * Lambda shared by several call sites; {@link #stateIndex} selects which body runs
 * and the three captured values are interpreted accordingly.
 */
public final class MultiStepContinuation extends Lambda implements Function1 {
    /**
     * Selects the body in invoke and in each helper's switch. Indexes a helper does not list fall
     * into its default branch, so 17 reaches the back-stack branch of invokeCase and 8 reaches the
     * row/column branch of placeChildren.
     */
    public final int stateIndex;
    /**
     * The captures are typed as Object, and their real types depend only on stateIndex. A mismatch
     * shows up only as a ClassCastException when the matching body runs.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Constructor for index 15. The owner, callbacks and callback go to the first, second and
     * third captures, which is the order that branch of invokeCase casts them back in.
     */
    public MultiStepContinuation(LifecycleOwner owner, LifecycleCallbacks callbacks, Function1 callback) {
        super(1);
        this.stateIndex = 15;
        this.firstCapture = owner;
        this.secondCapture = callbacks;
        this.thirdCapture = callback;
    }

    /**
     * The parameter order puts secondCapture before firstCapture, so callers must pass the second
     * capture first.
     */
    public MultiStepContinuation(Object secondCapture, Object firstCapture, Object thirdCapture, int stateIndex) {
        super(1);
        this.stateIndex = stateIndex;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Each branch does its registration immediately and returns a handle that holds what is needed
     * to undo it; the scope argument itself is never read.
     */
    public final DisposeResult invokeCase(DisposeScope disposable) {
        switch (stateIndex) {
            case 0: {
                // Adds the back callback to the dispatcher for the given owner. The returned
                // DisposeAction, tagged 1, keeps the same callback instance.
                BackDispatcher launcher = (BackDispatcher) secondCapture;
                LifecycleOwner owner = (LifecycleOwner) firstCapture;
                BlockStateBackHandler contract = (BlockStateBackHandler) thirdCapture;
                launcher.addCallback(owner, contract);
                return new DisposeAction(1, contract);
            }
            case 1: {
                // Nothing is registered here: the list, key and listener are only packed into a
                // handle whose last argument is 0.
                SnapshotList registrations = (SnapshotList) secondCapture;
                ListenerEntry handler = (ListenerEntry) thirdCapture;
                Object key = firstCapture;
                return new DisposeHandle(registrations, key, handler, 0);
            }
            case 11: {
                // Registers a value provider under a key that must be unique
                SaveableRegistry owner = (SaveableRegistry) secondCapture;
                Object key = firstCapture;
                // The duplicate check runs before anything is changed, so a repeated key leaves
                // both restoredValues and providers exactly as they were.
                if (owner.providers.containsKey(key)) {
                    throw new IllegalArgumentException("Key " + key + " was used multiple times ");
                }
                // Any restored value for the key is dropped as the new provider is stored. The
                // handle receives the provider, the registry and the key.
                owner.restoredValues.remove(key);
                ValueProvider handler = (ValueProvider) thirdCapture;
                owner.providers.put(key, handler);
                return new DisposeHandle(handler, owner, key);
            }
            case 15: {
                // Lifecycle observer registration
                Ref.ObjectRef ref = new Ref.ObjectRef();
                LifecycleCallbacks callbacks = (LifecycleCallbacks) secondCapture;
                Function1 callbackKey = (Function1) thirdCapture;
                ObserverAdapter observer = new ObserverAdapter(callbacks, ref, callbackKey);
                LifecycleOwner owner = (LifecycleOwner) firstCapture;
                // The observer is attached as soon as this branch runs. The handle, tagged 2,
                // carries the owner, observer and ref for later removal.
                owner.getLifecycle().addObserver(observer);
                return new DisposeHandle(owner, observer, ref, 2);
            }
            default: {
                // Reached by index 17 and by any index not listed above. The entry is appended to
                // the snapshot list before the handle is built, so the list already holds it when
                // this returns.
                SnapshotList updatesList = (SnapshotList) secondCapture;
                BackStackEntry entry = (BackStackEntry) firstCapture;
                updatesList.add(entry);
                ComposeNavigatorState delegate = (ComposeNavigatorState) thirdCapture;
                return new DisposeHandle(delegate, entry, updatesList);
            }
        }
    }

    /**
     * Index 2 allows null states and falls back to 1 for alpha and scale and to the center origin.
     * The default branch, reached by index 10, reads every state with no null check.
     */
    public final void applyGraphicsLayer(LayerScope scope) {
        switch (stateIndex) {
            case 2: {
                State providerColor = (State) secondCapture;
                // A missing alpha state means fully opaque, 1.0.
                float colorFactor = providerColor != null ? ((Number) providerColor.getValue()).floatValue() : 1.0f;
                LayerScopeImpl graphicsScope = (LayerScopeImpl) scope;
                graphicsScope.setAlpha(colorFactor);
                State tintFactor = (State) firstCapture;
                // Both axes read the same state, so scaling stays uniform; a value of 0.8 gives
                // scaleX = scaleY = 0.8.
                graphicsScope.setScaleX(tintFactor != null ? ((Number) tintFactor.getValue()).floatValue() : 1.0f);
                graphicsScope.setScaleY(tintFactor != null ? ((Number) tintFactor.getValue()).floatValue() : 1.0f);
                State alphaFactor = (State) thirdCapture;
                graphicsScope.setTransformOrigin(alphaFactor != null ? ((OriginValue) alphaFactor.getValue()).packedValue : OriginValue.center);
                return;
            }
            default: {
                State scaleState = (State) firstCapture;
                float baseValue = MaterialDefaults.defaultValue;
                float scale = ((Number) scaleState.getValue()).floatValue();
                LayerScopeImpl graphicsScope = (LayerScopeImpl) scope;
                graphicsScope.setScaleX(scale);
                graphicsScope.setScaleY(((Number) scaleState.getValue()).floatValue());
                // Here alpha comes from thirdCapture, while the origin is read from the
                // MutableState in secondCapture.
                graphicsScope.setAlpha(((Number) ((State) thirdCapture).getValue()).floatValue());
                graphicsScope.setTransformOrigin(((OriginValue) ((MutableState) secondCapture).getValue()).packedValue);
                return;
            }
        }
    }

    /**
     * Index 14 notifies, closes and drains a channel. Index 21 only checks the sentinel. The
     * default branch, reached by any index above 21, passes the captured element to the
     * undelivered callback.
     */
    public final void handleFailure(Throwable e) {
        switch (stateIndex) {
            case 14: {
                ((Function1) secondCapture).invoke(e);
                ChannelHolder launch = (ChannelHolder) firstCapture;
                ((BufferedChannelImpl) launch.channel).close(e);
                // Hand every element still buffered to the undelivered-element callback
                Unit next;
                do {
                    // A ClosedMarker is treated like an empty result. Either way next becomes
                    // null, and the loop stops at the first result that is not a real element.
                    Object value = ((BufferedChannelImpl) launch.channel).tryReceive();
                    if (value instanceof ClosedMarker) {
                        value = null;
                    }
                    if (value == null) {
                        next = null;
                    } else {
                        ((Function2) thirdCapture).invoke(value, e);
                        next = Unit.INSTANCE;
                    }
                } while (next != null);
                return;
            }
            case 21:
                if (secondCapture != ChannelSymbols.sentinel) {
                    Function1 undeliveredHandler = ((ChannelBase) firstCapture).onUndelivered;
                    StringHelpers.consume(thirdCapture);
                    throw null;
                }
                return;
            default: {
                Function1 callback = (Function1) secondCapture;
                ContextElement context = (ContextElement) thirdCapture;
                // The null third argument means no earlier exception is chained. A non-null result
                // means the callback failed; it is given to the context's exception handler rather
                // than thrown.
                UndeliveredElementException failure = UndeliveredElements.callOnUndelivered(callback, firstCapture, null);
                if (failure != null) {
                    SharedSupport.handleException(context, failure);
                }
                return;
            }
        }
    }

    /**
     * Index 5 places at an offset computed for each layout pass, 6 at fixed x/y offsets, and 7 at
     * padding insets. The default branch, reached by index 8, places the items of a row or column.
     */
    public final void placeChildren(PlacingScope scope) {
        switch (stateIndex) {
            case 5: {
                OffsetLambdaNode lazyCol = (OffsetLambdaNode) secondCapture;
                // The offset comes packed in a long, with x in the high 32 bits and y in the low
                // 32 bits. For example, (3L << 32) | 7 places the child at x 3, y 7.
                long pos = ((IntOffsetValue) lazyCol.offset.invoke((MeasureScopeNode) firstCapture)).packed;
                // Relative placement is chosen only when the node is RTL-aware; otherwise the
                // child goes through the absolute placement call with the same x and y.
                if (lazyCol.rtlAware) {
                    PlacingScope.placeRelativeWithLayer(scope, (PlacedItem) thirdCapture, (int) (pos >> 32), (int) (pos & 0xFFFFFFFFL));
                } else {
                    PlacingScope.placeWithLayer(scope, (PlacedItem) thirdCapture, (int) (pos >> 32), (int) (pos & 0xFFFFFFFFL), null, 12);
                }
                return;
            }
            case 6: {
                OffsetNode spacer = (OffsetNode) secondCapture;
                PlacedItem placeable = (PlacedItem) firstCapture;
                DensityScope density = (MeasureScopeNode) thirdCapture;
                if (spacer.rtlAware) {
                    // The offsets are converted with roundToPx every time the child is placed, so
                    // the density in effect for that pass decides the pixel values.
                    PlacingScope.placeRelative(scope, placeable, density.roundToPx(spacer.x), density.roundToPx(spacer.y));
                } else {
                    PlacingScope.place(scope, placeable, density.roundToPx(spacer.x), density.roundToPx(spacer.y));
                }
                return;
            }
            case 7: {
                PlacedItem placeable = (PlacedItem) secondCapture;
                MeasureScopeNode layoutNode = (MeasureScopeNode) firstCapture;
                PaddingNode offsets = (PaddingNode) thirdCapture;
                PaddingSpec horizontal = offsets.padding;
                LayoutDir dir = layoutNode.getLayoutDirection();
                // Only the left inset, resolved for the current layout direction, and the top
                // inset move the child. The right and bottom insets play no part in placement
                // here.
                PlacingScope.place(scope, placeable,
                    layoutNode.roundToPx(((PaddingInsets) horizontal).leftFor(dir)),
                    layoutNode.roundToPx(((PaddingInsets) offsets.padding).top));
                return;
            }
            default: {
                RowColumnPolicy placeGroup = (RowColumnPolicy) secondCapture;
                MeasureResultInfo clamped = (MeasureResultInfo) firstCapture;
                LayoutDir layoutDirection = ((MeasureScopeNode) thirdCapture).getLayoutDirection();
                // Only items from startIndex up to endIndex (exclusive) are placed. The positions
                // array is indexed relative to startIndex, so item startIndex reads positions[0].
                for (int index = clamped.startIndex; index < clamped.endIndex; index++) {
                    PlacedItem placeable = placeGroup.placeables[index];
                    // Every placeable in the range must already be measured; an empty slot fails
                    // here before any further placement.
                    Intrinsics.checkNotNull(placeable);
                    Object parentData = ((MeasurableItem) placeGroup.measurables.get(index)).parentData();
                    RowColumnData data;
                    if (parentData instanceof RowColumnData) {
                        data = (RowColumnData) parentData;
                    } else {
                        data = null;
                    }
                    CoreSupport alignment;
                    // An item's own cross alignment from its row/column parent data takes
                    // priority. Items without that data, or with a null alignment, use the group's
                    // alignment.
                    if (data == null || (alignment = data.crossAlignment) == null) {
                        alignment = placeGroup.crossAlignment;
                    }
                    int orientation = placeGroup.orientation;
                    // Orientation 1 places along x, so the cross axis is the height
                    int crossSize = orientation == 1 ? placeable.height : placeable.width;
                    // The alignment receives the free cross-axis space; a cross size of 100 and a
                    // child 40 tall leave 60. Orientation 1 always aligns as left-to-right, while
                    // the other orientation uses the actual layout direction.
                    int crossPosition = alignment.align(clamped.crossAxisSize - crossSize, orientation == 1 ? LayoutDir.Ltr : layoutDirection);
                    int start = clamped.startIndex;
                    int[] positions = clamped.mainAxisPositions;
                    if (orientation == 1) {
                        PlacingScope.place(scope, placeable, positions[index - start], crossPosition);
                    } else {
                        PlacingScope.place(scope, placeable, crossPosition, positions[index - start]);
                    }
                }
                return;
            }
        }
    }

    /**
     * The captures are read into locals once. Results differ by branch: Unit for most,
     * Boolean.TRUE for 9 and 12, an OriginValue for 3, a traversal action for 13, an entry or null
     * for 16, and a handle for the disposal cases.
     */
    @Override
    public final Object invoke(Object arg0) {
        try {
            Unit result = Unit.INSTANCE;
            int state = this.stateIndex;
            Object second = this.secondCapture;
            Object cap1 = this.firstCapture;
            Object cap2 = this.thirdCapture;
            switch (state) {
                case 0: return this.invokeCase((DisposeScope) arg0);
                case 1: return this.invokeCase((DisposeScope) arg0);
                case 2: // alpha/scale/origin graphicsLayer
                    applyGraphicsLayer((LayerScope) arg0);
                    return result;
                case 3: { // transform origin for the enter/exit state
                    // Ordinals 0, 1 and 2 choose the branch below, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int strategy = ((TransitionState) arg0).ordinal();
                    // In state 0 the enter scale's origin is preferred and the exit scale's is the
                    // fallback. State 2 reverses that preference, and state 1 keeps the captured
                    // current origin. With nothing available, the center origin is used.
                    if (strategy == 0) {
                        EnterSpec provider = (EnterSpec) cap1;
                        ScaleSpec source = provider.data.scale;
                        if (source != null) {
                            return new OriginValue(source.transformOrigin);
                        }
                        ExitSpec fallback = (ExitSpec) cap2;
                        source = fallback.data.scale;
                        return new OriginValue(source != null ? source.transformOrigin : OriginValue.center);
                    } else if (strategy == 1) {
                        OriginValue current = (OriginValue) second;
                        return new OriginValue(current != null ? current.packedValue : OriginValue.center);
                    } else {
                        if (strategy != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ExitSpec fallback = (ExitSpec) cap2;
                        ScaleSpec source = fallback.data.scale;
                        if (source != null) {
                            return new OriginValue(source.transformOrigin);
                        }
                        EnterSpec provider = (EnterSpec) cap1;
                        source = provider.data.scale;
                        return new OriginValue(source != null ? source.transformOrigin : OriginValue.center);
                    }
                }
                case 4: { // scroll delta consumer
                    float scrollDelta = ((Number) arg0).floatValue();
                    boolean reverseScroll = ((ScrollNode) second).forward;
                    // The delta is negated when forward is false, and the consumed amount is
                    // negated back so it compares in the caller's direction. For example, a delta
                    // of 10 sends -10, and a consumer returning -4 yields 4.
                    float sign = reverseScroll ? 1.0f : -1.0f;
                    float signedDelta = scrollDelta * sign;
                    float consumed = ((ScrollConsumer) cap1).consume(signedDelta) * sign;
                    // Consuming less than the full delta in magnitude cancels the captured task,
                    // so 4 of 10 cancels it. Consuming exactly the full amount does not.
                    if (Math.abs(consumed) < Math.abs(scrollDelta)) {
                        CancellationException cancellation = new CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + scrollDelta + ")");
                        cancellation.initCause(null);
                        ((CancellableTask) cap2).cancel(cancellation);
                    }
                    return result;
                }
                case 5: // child placement
                case 6:
                case 7:
                case 8:
                    placeChildren((PlacingScope) arg0);
                    return result;
                case 9: { // scroll to index
                    // The layout info is fetched fresh from the supplier on every call. The index
                    // must lie in [0, itemCount), so with 5 items an index of 5 throws.
                    int targetIndex = ((Number) arg0).intValue();
                    LayoutInfo info = (LayoutInfo) ((Function0) second).invoke();
                    if (targetIndex < 0 || targetIndex >= info.itemCount()) {
                        String message = new StringBuilder("Can't scroll to index ").append(targetIndex).append(", it is out of bounds [0, ")
                            .append(info.itemCount()).append(')').toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The scroll is launched in the captured scope rather than run here, and TRUE
                    // is returned as soon as the launch call returns.
                    SharedSupport.launch((TaskScope) cap1, null, 0, new ScrollToIndexBlock((LazyState) cap2, targetIndex, null), 3);
                    return Boolean.TRUE;
                }
                case 10:
                    // Index 10 reaches the default branch of applyGraphicsLayer, which reads all
                    // three states without null checks.
                    applyGraphicsLayer((LayerScope) arg0);
                    return result;
                case 11:
                    return this.invokeCase((DisposeScope) arg0);
                case 12: { // DragAndDrop handler callback
                    DragDropNode eventNode = (DragDropNode) arg0;
                    Ref.BooleanRef dragState = (Ref.BooleanRef) second;
                    DragEventHolder dragEvent = (DragEventHolder) cap1;
                    boolean alreadyHandled = dragState.element;
                    // Each visited node is asked whether it accepts the event, and nodes that
                    // accept are added to the manager's interested set.
                    boolean handled = eventNode.acceptsEvent(dragEvent);
                    DragDropNode dragCallback = (DragDropNode) cap2;
                    if (handled) {
                        DragDropHost dragTarget = (DragDropHost) NodeUtils.requireOwner(dragCallback).getDragAndDropManager();
                        dragTarget.interestedNodes.add(eventNode);
                    }
                    // The shared flag is ORed, so once any visited node accepts, it stays true
                    // across later visits.
                    dragState.element = alreadyHandled | handled;
                    return Boolean.TRUE;
                }
                case 13: { // DragAndDrop hit test
                    TraversableNode pointerEvent = (TraversableNode) arg0;
                    // Nodes that are not drag targets are skipped, and the traversal continues.
                    if (!(pointerEvent instanceof DragTarget)) {
                        return TraversalAction.ContinueTraversal;
                    } else {
                        DragTarget dragEvent = (DragTarget) pointerEvent;
                        DragDropNode callbackNode = (DragDropNode) cap1;
                        DragDropHost dragTarget = (DragDropHost) NodeUtils.requireOwner(callbackNode).getDragAndDropManager();
                        // A target is picked only if it is in the interested set and contains the
                        // event's x/y position. The first match is stored in the shared ref, and
                        // the traversal stops.
                        if (dragTarget.interestedNodes.contains(dragEvent)) {
                            DragEventHolder dragAndNode = (DragEventHolder) cap2;
                            if (CoreSupport.containsOffset(dragEvent, SingletonLists.offsetOf(dragAndNode.event.getX(), dragAndNode.event.getY()))) {
                                ((Ref.ObjectRef) second).element = pointerEvent;
                                return TraversalAction.CancelTraversal;
                            }
                        }
                        return TraversalAction.ContinueTraversal;
                    }
                }
                case 14:
                    handleFailure((Throwable) arg0);
                    return result;
                case 15:
                    return this.invokeCase((DisposeScope) arg0);
                case 16: {
                    // The result is null when the destination is absent or the navigator returns
                    // null. It is the same entry when the navigator returns the same destination.
                    // Otherwise a new entry is built from the returned destination, with its
                    // default arguments applied to the original arguments, and from the host's
                    // context, lifecycle and view-model provider.
                    BackStackEntry ambientEntry = (BackStackEntry) arg0;
                    Intrinsics.checkNotNullParameter(ambientEntry, "backStackEntry");
                    Object resolved = null;
                    Destination ambientScreen = ambientEntry.destination;
                    // Because of this type check, a null destination falls through to the null
                    // result.
                    if (!(ambientScreen instanceof Destination)) {
                        ambientScreen = null;
                    }
                    if (ambientScreen != null) {
                        NavigatorBase zipInput = (NavigatorBase) second;
                        ambientEntry.arguments();
                        StringHelpers.consume(cap2);
                        Destination newArgs = zipInput.navigateTo(ambientScreen);
                        if (newArgs != null) {
                            if (Intrinsics.areEqual(newArgs, ambientScreen)) {
                                resolved = ambientEntry;
                            } else {
                                NavigatorStateHolder zipCollection = zipInput.state();
                                Bundle savedState = newArgs.withDefaultArgs(ambientEntry.arguments());
                                int position = BackStackEntry.instanceMarker;
                                NavHostState deepLinkStack = zipCollection.host;
                                resolved = BackStackEntry.create(deepLinkStack.context, newArgs, savedState, deepLinkStack.hostLifecycle(), deepLinkStack.viewModelProvider);
                            }
                        }
                    }
                    return resolved;
                }
                case 17:
                    return this.invokeCase((DisposeScope) arg0);
                case 18: {
                    // One interval covering every entry in the list is added to the lazy column.
                    // The count is fixed when the interval is added, while the key lambda and the
                    // item content both keep a reference to the list.
                    LazyScope lazyIndex = (LazyScope) arg0;
                    Intrinsics.checkNotNullParameter(lazyIndex, "$this$LazyColumn");
                    List searchState = (List) second;
                    boolean[] isEnabled = (boolean[]) cap1;
                    Function2 onEntry = (Function2) cap2;
                    int entryCount = searchState.size();
                    ListKeyLambda headerIndex = new ListKeyLambda(5, searchState);
                    CheckedItemContent lazyItem = new CheckedItemContent(searchState, isEnabled, onEntry);
                    ComposableBlock lazyContent = new ComposableBlock(-1091073711, lazyItem, true);
                    LazyInterval item = new LazyInterval(null, headerIndex, lazyContent);
                    ((LazyScopeImpl) lazyIndex).intervals.addInterval(entryCount, item);
                    return result;
                }
                case 19: { // widget day-count update
                    int numberOfDays = ((Number) arg0).intValue();
                    ((MutableIntHolder) (IntState) second).setIntValue(numberOfDays);
                    CalendarSettings prefsStore = (CalendarSettings) cap1;
                    String appWidgetIdStr = (String) cap2;
                    Intrinsics.checkNotNullParameter(appWidgetIdStr, "widgetId");
                    String prefKey = CalendarSettings.widgetKey("key_number_of_days", appWidgetIdStr);
                    prefsStore.preferences.edit().putInt(prefKey, numberOfDays).apply();
                    return result;
                }
                case 20: { // writes the batch as JSON to the request stream
                    OutputStream jsonStream = (OutputStream) arg0;
                    Intrinsics.checkNotNullParameter(jsonStream, "it");
                    PostHogBatchEvent batchEvent = (PostHogBatchEvent) second;
                    BatchApi httpContext = (BatchApi) cap1;
                    // The sent-at time comes from the configured date provider and is stamped just
                    // before encoding.
                    batchEvent.setSentAt(httpContext.config.dateProvider.currentDate());
                    Object batchKey = cap2;
                    // The captured key and the batch go to applyKey before serialization, so the
                    // encoded JSON reflects that call.
                    httpContext.applyKey((String) batchKey, batchEvent);
                    JsonSerializer serializer = httpContext.config.serializer();
                    Charset charset = Charsets.UTF_8;
                    OutputStreamWriter writer = new OutputStreamWriter(jsonStream, charset);
                    Writer bufferedWriter;
                    // An OutputStreamWriter is never a BufferedWriter, so the else branch always
                    // runs and wraps it in a new buffer of 8192 chars.
                    if ((Object) writer instanceof BufferedWriter) {
                        bufferedWriter = (BufferedWriter) (Object) writer;
                    } else {
                        bufferedWriter = new BufferedWriter(writer, 8192);
                    }
                    serializer.encoder.writeJson(batchEvent, new BatchEventType().type, bufferedWriter);
                    // Without this flush, buffered text could stay in memory. The writer is not
                    // closed, so the caller's stream remains open.
                    bufferedWriter.flush();
                    return result;
                }
                case 21:
                    handleFailure((Throwable) arg0);
                    return result;
                default:
                    // Index 22 and any higher index reach the default branch of handleFailure.
                    handleFailure((Throwable) arg0);
                    return result;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws the original throwable, so this throw statement itself
            // never completes with a returned value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates exactly as it was raised.
        throw (T) thrown;
    }
}
