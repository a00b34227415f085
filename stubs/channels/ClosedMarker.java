// Stands in for kotlinx.coroutines' ChannelResult.Closed: a receive from a closed, empty channel.
package channels;

public final class ClosedMarker {
}
