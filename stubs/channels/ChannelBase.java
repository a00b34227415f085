// Stands in for kotlinx.coroutines' BufferedChannel: the handler of elements that are never delivered.
package channels;

import kotlin.jvm.functions.Function1;

public class ChannelBase {
    public Function1 onUndelivered;
}
