/*
 * Robolectric tests for a set of library classes: an array-backed map, parcel field framing, text
 * spans, Compose and back-press glue, disposable effects, graphics layer and placement steps, drag
 * and drop, channels, navigation and a batch upload body. Many of the steps live in
 * MultiStepContinuation, whose int state picks the behaviour; run builds one and invokes it with
 * one argument, and dispose ends what it returned. Each test builds its inputs by hand and asserts
 * the exact values the code writes back into them.
 */
package app;

import static androidx.lifecycle.Lifecycle.Event.*;
import static animation.TransitionState.*;
import static nodes.TraversalAction.*;
import static org.junit.Assert.*;

import activity.BackDispatcher;
import analytics.BatchApi;
import android.graphics.*;
import android.os.*;
import android.text.*;
import android.text.style.LeadingMarginSpan;
import android.view.*;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.*;
import androidx.lifecycle.*;
import animation.*;
import app.collections.SimpleArrayMap;
import app.compose.*;
import app.parcel.*;
import app.shape.RelativeCornerSize;
import app.text.*;
import channels.ChannelSymbols;
import com.posthog.internal.PostHogBatchEvent;
import composables.ComposableBlock;
import dragdrop.*;
import foundation.*;
import geometry.*;
import graphics.*;
import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import layout.*;
import layoutmodifiers.*;
import lazylayout.*;
import lifecycleobservers.LifecycleCallbacks;
import messaging.ChannelHolder;
import navcompose.ComposeNavigatorState;
import navigation.*;
import nodes.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import platform.DragDropHost;
import runtime.DisposeResult;
import saveable.*;
import snapshots.SnapshotList;
import support.*;
import tasks.*;

/**
 * Native graphics mode makes StaticLayout measure and ellipsize real text, which the span checks
 * in cornerAndSpans need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {
    /**
     * Builds a map straight from alternating keys and values without sorting; every caller here
     * passes keys in non-decreasing hash order, and an odd trailing element is dropped by halving
     * kv.length.
     */
    static SimpleArrayMap map(Object... kv) {
        var m = new SimpleArrayMap();
        m.size = kv.length / 2;
        m.values = kv;
        m.hashes = new int[m.size];
        for (int i = 0; i < m.size; i++) m.hashes[i] = Objects.hashCode(kv[2 * i]);
        return m;
    }

    /**
     * A snapshot state compared with equals, so setting an equal value counts as no change.
     */
    static MutableState state(Object value) {
        return app.common.SingletonLists.mutableStateOf(value, StructuralEqualityPolicy.INSTANCE);
    }

    @Test
    public void simpleArrayMap() {
        // null and "" hash to 0; "Aa", "BB" and "C#" to 2112.
        var m = map(null, "n", "", "e", "Aa", "x", "BB", null);
        assertEquals(0, m.indexOfNull());
        assertEquals(3, m.indexOf(2112, "BB"));
        // C# shares hash 2112 but is absent, so the result is the complement of 4, the slot just
        // past the 2112 run.
        assertEquals(~4, m.indexOf(2112, "C#"));
        // Hash 5 falls between the run of 0 hashes and the 2112 run, giving the complement of 2.
        assertEquals(~2, m.indexOf(5, "q"));
        var h = new HashMap<>();
        h.put(null, "n"); h.put("", "e"); h.put("Aa", "x"); h.put("BB", null);
        // Equality ignores entry order and also holds against a HashMap with the same entries.
        assertTrue(m.equals(map("", "e", null, "n", "BB", null, "Aa", "x")) && m.equals(h));
        // The hash follows the java.util.Map rule, the sum over entries of key hash XOR value
        // hash, so it matches HashMap's.
        assertEquals(h.hashCode(), m.hashCode());
        h.remove("BB"); h.put("C#", null);
        // Both hold four keys with one null value, but BB is a key in m and absent from h, so a
        // null value must not pass for a missing key.
        assertFalse(m.equals(h));
        assertFalse(m.equals(map(null, "n", "", "e", "Aa", "y", "BB", null)));
        assertEquals("{null=n, =e, Aa=x, BB=null}", m.toString());
        var self = map("me", null);
        // A map that holds itself prints (this Map) instead of recursing.
        self.values[1] = self;
        assertEquals("{me=(this Map)}", self.toString());
    }

    @Test
    public void parcelFields() {
        var p = Parcel.obtain();
        ParcelWriter w = new ParcelDataWriter(p);
        // Field 1 holds a nested writer with field 5 carrying 55 and an empty field 6; payload
        // ints go straight into the parcel between startField calls.
        w.startField(1);
        var nw = w.nested();
        nw.startField(5);
        p.writeInt(55);
        nw.startField(6);
        w.startField(2);
        p.writeInt(22);
        w.startField(3);
        // Rewinds so that a second object over the same parcel reads the fields back.
        p.setDataPosition(0);
        ParcelWriter r = new ParcelDataWriter(p);
        assertTrue(r.skipToField(2));
        assertEquals(22, p.readInt());
        // The search only moves forward: once field 2 has been passed, field 1 is not found.
        assertFalse(r.skipToField(1));
        p.setDataPosition(0);
        // A fresh reader from position 0 can enter field 1 and then search among its nested
        // fields.
        var r2 = new ParcelDataWriter(p);
        assertTrue(r2.skipToField(1));
        var n = r2.nested();
        assertEquals(28, n.endPosition);
        assertTrue(n.skipToField(5));
        assertEquals(55, p.readInt());
    }

    static float shift(String s, TextDirectionHeuristic dir, int indent) {
        var t = new SpannableString(s);
        t.setSpan(new LeadingMarginSpan.Standard(indent), 0, s.length(), 0);
        var span = new EllipsisMarginSpan();
        t.setSpan(span, 0, s.length(), 0);
        var ph = new PlaceholderSpan();
        t.setSpan(ph, 0, 1, 0);
        var p = new TextPaint();
        var l = StaticLayout.Builder.obtain(t, 0, s.length(), p, 100).setEllipsize(TextUtils.TruncateAt.END)
                .setMaxLines(1).setTextDirection(dir).build();
        assertEquals(0, ph.getSize());
        float[] dx = {0};
        span.drawLeadingMargin(new Canvas() {
            public void translate(float x, float y) { dx[0] += x; }
        }, p, 0, 1, 0, 0, 0, t, 0, s.length(), true, l);
        return dx[0];
    }

    @Test
    public void cornerAndSpans() {
        // 25 percent of the shorter side, 200, gives 50.
        assertEquals(50f, new RelativeCornerSize(25f).computeSize(common.SingletonLists.offsetOf(300f, 200f), null), 0f);
        // A percentage over 100 is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new RelativeCornerSize(100.5f));
        var ltr = "The quick brown fox jumps over the lazy dog ".repeat(3);
        // With the line ellipsized and a margin of -30, the span shifts by +30 for left-to-right
        // text and by -30 for right-to-left text; short text that fits gets no shift.
        assertEquals(30f, shift(ltr, TextDirectionHeuristics.LTR, -30), 0f);
        assertEquals(-30f, shift("\u05d0\u05d1\u05d2 ".repeat(40), TextDirectionHeuristics.RTL, -30), 0f);
        assertEquals(0f, shift("short", TextDirectionHeuristics.LTR, -30), 0f);
    }

    @Test
    public void composeGlue() {
        var a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        var got = new ArrayList<>();
        var onBack = state((Function0) () -> got.add("first"));
        var content = new ComposableBlock(0, (Function2) (c, n) ->
                new CompositionRestarter(true, (Function0) onBack.getValue(), 0, 0).invoke(c, n), true);
        ActivityContentHost.setActivityContent(a, content);
        ViewGroup root = a.findViewById(android.R.id.content);
        var view = root.getChildAt(0);
        // Setting content a second time reuses the first child view instead of adding another.
        ActivityContentHost.setActivityContent(a, content);
        assertTrue(view == root.getChildAt(0) && root.getChildCount() == 1);
        var decor = a.getWindow().getDecorView();
        // The content root is tagged with the activity as its owner, and the decor view returns
        // the activity for both owners checked here.
        assertSame(a, CoreSupport.getTaggedOwner(root));
        assertTrue(SharedSupport.getLifecycleOwner(decor) == a && SharedSupport.getRegistryOwner(decor) == a);
        BackDispatcher.of(a).onBackPressed();
        // The handler calls whatever function the state holds when back is pressed, so the second
        // press reaches the lambda set after composition.
        onBack.setValue((Function0) () -> got.add("second"));
        BackDispatcher.of(a).onBackPressed();
        assertEquals(List.of("first", "second"), got);
        var back = new BackDispatcher();
        // Variant 0 registers a back callback on the fresh dispatcher; disposing it at once means
        // the press below adds nothing and got stays at 2.
        dispose(run(0, back, a, new BlockStateBackHandler(true, state((Function0) () -> got.add("x"))), null));
        back.onBackPressed();
        assertEquals(2, got.size());
        var composer = new ComposerImpl(new FrameLayout(a));
        // Reading either composition local with nothing provided throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> composer.consume(DefaultLocalProvider.defaultLocal));
        assertThrows(IllegalStateException.class, () -> composer.consume(AlternateLocalProvider.alternateLocal));
        assertThrows(UnsupportedOperationException.class, new NonRegisterableLauncher()::unregister);
    }

    /**
     * The constructor takes its slots in the order second, first, third, state, and the object is
     * invoked with arg; state picks the branch, so the same slots hold different things for each
     * state.
     */
    static Object run(int state, Object second, Object first, Object third, Object arg) {
        return new MultiStepContinuation(second, first, third, state).invoke(arg);
    }

    /**
     * The cast fails with ClassCastException if a branch returns something other than a
     * DisposeResult.
     */
    static void dispose(Object result) {
        ((DisposeResult) result).dispose();
    }

    @Test
    public void effects() {
        var visible = new SnapshotList();
        visible.add("k");
        var entry = new ListenerEntry();
        entry.targetSizeMap.put("k", 1);
        // Disposing variant 1 removes key k from both the visible list and the entry's size map.
        dispose(run(1, visible, "k", entry, null));
        assertTrue(visible.isEmpty() && entry.targetSizeMap.isEmpty());
        var reg = new SaveableRegistry();
        var holder = new ValueProvider();
        reg.providers.put("dup", holder);
        assertEquals("Key dup was used multiple times ",
                assertThrows(IllegalArgumentException.class, () -> run(11, reg, "dup", holder, null)).getMessage());
        reg.restoredValues.put("k", "old");
        // Registering k consumes its restored value old; disposal then saves the holder's current
        // values under k and drops the provider.
        Object d = run(11, reg, "k", holder, null);
        assertFalse(reg.restoredValues.containsKey("k"));
        holder.values.put("a", 1);
        dispose(d);
        assertTrue(reg.restoredValues.get("k").equals(Map.of("a", 1)) && !reg.providers.containsKey("k"));
        var log = new ArrayList<>();
        var life = new LifecycleRegistry(null);
        life.handleLifecycleEvent(ON_START);
        // The lifecycle is already started, so start runs at once; the function it returns runs on
        // each stop, and start runs again on each start.
        d = new MultiStepContinuation((LifecycleOwner) () -> life, new LifecycleCallbacks(),
                s -> log.add("start") ? (Function0) () -> log.add("stop") : null).invoke(null);
        life.handleLifecycleEvent(ON_STOP);
        life.handleLifecycleEvent(ON_START);
        dispose(d);
        // After disposal the observer is gone, so this stop adds nothing; the fourth log entry
        // came from dispose itself.
        life.handleLifecycleEvent(ON_STOP);
        assertEquals(List.of("start", "stop", "start", "stop"), log);
        var e = new BackStackEntry(null, null);
        var nav = new ComposeNavigatorState();
        nav.transitionsInProgress.add(e);
        // Variant 17 adds e to the visible list; disposal removes it there and from the navigator
        // state's transitions in progress.
        d = run(17, visible, e, nav, null);
        assertEquals(List.of(e), visible);
        dispose(d);
        assertTrue(visible.isEmpty() && nav.transitionsInProgress.isEmpty());
    }

    @Test
    public void graphicsLayers() {
        var s = new LayerScopeImpl();
        // Variant 2 copies alpha, one scale for both axes and the transform origin from three
        // states into the scope.
        run(2, (State) () -> 0.5f, (State) () -> 2f, (State) () -> new OriginValue(7), s);
        assertTrue(s.alpha == 0.5f && s.scaleX == 2f && s.scaleY == 2f && s.transformOrigin == 7);
        // Variant 10 takes its states in another order, giving origin 9, scaleY 3 and alpha 0.25.
        run(10, state(new OriginValue(9)), (State) () -> 3f, (State) () -> 0.25f, s);
        assertTrue(s.alpha == 0.25f && s.scaleY == 3f && s.transformOrigin == 9);
        var enter = new EnterSpec(new TransitionData(new ScaleSpec(1)));
        var exit = new ExitSpec(new TransitionData(new ScaleSpec(2)));
        var current = new OriginValue(5);
        // Variant 3 picks the origin by transition state: PreEnter takes the enter scale's 1,
        // PostExit the exit scale's 2, and Visible keeps the current 5.
        assertEquals(1, ((OriginValue) run(3, current, enter, exit, PreEnter)).packedValue);
        assertEquals(2, ((OriginValue) run(3, current, enter, exit, PostExit)).packedValue);
        assertEquals(5, ((OriginValue) run(3, current, enter, exit, Visible)).packedValue);
        enter = new EnterSpec(new TransitionData(null));
        // With no enter scale, PreEnter falls back to the exit scale's origin, 2.
        assertEquals(2, ((OriginValue) run(3, current, enter, exit, PreEnter)).packedValue);
    }

    @Test
    public void placement() {
        var m = new MeasureScopeNode() {
            public LayoutDir getLayoutDirection() { return LayoutDir.Rtl; }
            public float getDensity() { return 2f; }
        };
        // A right-to-left placing scope 100 wide; m supplies density 2, so the placements below
        // are mirrored and dp values doubled.
        var rtl = new PlacingScope(100, LayoutDir.Rtl);
        var item = new PlacedItem(10, 4);
        // The packed offset has x 3 in the high 32 bits and y 7; mirrored, x = 100 - 10 - 3 = 87.
        run(5, new OffsetLambdaNode(x -> new IntOffsetValue(3L << 32 | 7), true), m, item, rtl);
        assertTrue(item.x == 87 && item.y == 7);
        // Offsets 3 and 4 scale by density 2 to 6 and 8, so x = 100 - 10 - 6 = 84 and y = 8.
        run(6, new OffsetNode(3, 4, true), item, m, rtl);
        assertTrue(item.x == 84 && item.y == 8);
        // In right-to-left layout x comes from the third inset and y from the second, each times
        // density 2: 3 x 2 = 6 and 2 x 2 = 4.
        run(7, item, m, new PaddingNode(new PaddingInsets(1, 2, 3, 4)), rtl);
        assertTrue(item.x == 6 && item.y == 4);
        // 8: a child's own alignment wins.
        var a = new PlacedItem(10, 10);
        MeasurableItem plain = () -> null, end = () -> new RowColumnData(new CoreSupport(1));
        // a has no data and takes the default alignment, y = (20 - 10) / 2 = 5; item's own data
        // gives y = 20 - 4 = 16; the x values come straight from {0, 15}.
        run(8, new RowColumnPolicy(new PlacedItem[]{a, item}, List.of(plain, end), new CoreSupport(0), 1),
                new MeasureResultInfo(20, 0, 2, new int[]{0, 15}), m, rtl);
        assertTrue(a.x == 0 && a.y == 5 && item.x == 15 && item.y == 16);
        CancellationException[] cancelled = {null};
        CancellableTask task = c -> cancelled[0] = c;
        // Variant 4 cancels the task only when the consumer takes less than the offered 10;
        // halving leaves 5, which the message reports.
        run(4, new ScrollNode(true), (ScrollConsumer) x -> x, task, 10f);
        assertNull(cancelled[0]);
        run(4, new ScrollNode(false), (ScrollConsumer) x -> x / 2, task, 10f);
        assertTrue(cancelled[0].getMessage().endsWith("consumed (5.0 < 10.0)"));
        Function0 info = () -> (LayoutInfo) () -> 3;
        int[] scrolled = {-1};
        LazyState state = i -> scrolled[0] = i;
        // Variant 9 rejects index 3 when the layout info reports 3, and scrolls to index 2 on an
        // unconfined dispatcher, returning true.
        assertThrows(IllegalArgumentException.class, () -> run(9, info, null, state, 3));
        assertEquals(true, run(9, info, (TaskScope) Dispatchers::getUnconfined, state, 2));
        assertEquals(2, scrolled[0]);
    }

    @Test
    public void dragAndDrop() {
        var host = new DragDropHost();
        var root = new DragDropNode(() -> host, new RectF(0, 0, 100, 100), e -> null);
        var target = new DragDropNode(() -> host, new RectF(0, 0, 10, 10), e -> "t");
        // The event is built through reflection, with x set to 10 and y left at 0.
        var event = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(event, "mX", 10f);
        var drag = new DragEventHolder(event);
        var accepted = new Ref.BooleanRef();
        // Variant 12 asks the node in the last slot: target answers t, so accepted becomes true
        // and target is registered as interested in host; root answers null and is not registered.
        run(12, accepted, drag, root, target);
        run(12, accepted, drag, root, root);
        assertTrue(accepted.element && host.interestedNodes.equals(Set.of(target)));
        var found = new Ref.ObjectRef();
        // Variant 13 continues past a node that is not a drag-and-drop node, and cancels at target
        // after storing it in found.
        assertEquals(ContinueTraversal, run(13, found, root, drag, new TraversableNode() {}));
        assertEquals(CancelTraversal, run(13, found, root, drag, target));
        assertSame(target, found.element);
    }

    @Test
    public void channelsAndBatch() {
        var actor = new ChannelHolder();
        actor.channel.trySend("a");
        actor.channel.trySend("b");
        var got = new ArrayList<>();
        var cause = new RuntimeException("x");
        // Variant 14 closes the channel with cause: the first function gets cause, and each queued
        // element goes to the handler with the cause's message, giving ax and bx.
        run(14, (Function1) got::add, actor, (Function2) (v, t) -> got.add(v + ((Throwable) t).getMessage()), cause);
        assertEquals(List.of(cause, "ax", "bx"), got);
        // The closed channel refuses further sends.
        assertFalse(actor.channel.trySend("c"));
        run(21, ChannelSymbols.sentinel, null, null, cause);
        // Variant 22 wraps the handler's exception, with the element e in the message and the
        // thrown exception as cause, and passes it to the context's exception handler.
        run(22, (Function1) v -> { throw new IllegalStateException("!"); }, "e", new ContextElement() {
            public void handleException(kotlin.coroutines.CoroutineContext c, Throwable t) {
                got.add(t.getMessage() + t.getCause().getMessage());
            }
        }, cause);
        assertEquals("Exception in undelivered element handler for e!", got.get(3));
        var args = new Bundle();
        args.putInt("ID", 5);
        var to = new Destination("b", null, null);
        var entry = new BackStackEntry(new Destination("a", null, null), args);
        var nav = new NavigatorStateHolder(new NavHostState(RuntimeEnvironment.getApplication()));
        // With the base navigator, variant 16 returns the entry itself; an override that returns
        // another destination yields a new entry with that destination and the old arguments.
        assertSame(entry, run(16, new NavigatorBase(nav), null, "", entry));
        var made = (BackStackEntry) run(16, new NavigatorBase(nav) {
            public Destination navigateTo(Destination d) { return to; }
        }, null, "", entry);
        assertTrue(made.destination == to && made.arguments().getInt("ID") == 5);
        var batch = new PostHogBatchEvent("key", new ArrayList<>(), null);
        var out = new ByteArrayOutputStream();
        // Variant 20 writes the batch to out as JSON; sent_at is a timestamp, so the pattern only
        // checks that it is present.
        run(20, batch, new BatchApi(PostHogConfigsKt.postHogConfig("key")), "http://h/batch", out);
        assertTrue(out.toString().matches("\\{\"api_key\":\"key\",\"batch\":\\[],\"sent_at\":\"[^\"]+\"}"));
    }
}
