// Stands in for kotlinx.coroutines' channel symbols: CHANNEL_CLOSED, taken from the served library.
package channels;

import kotlinx.coroutines.channels.BufferedChannelKt;

public final class ChannelSymbols {
    public static final Object sentinel = BufferedChannelKt.getCHANNEL_CLOSED();
}
