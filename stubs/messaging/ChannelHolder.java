// Stands in for DataStore's SimpleActor: the channel that queues its messages.
package messaging;

import channels.BufferedChannelImpl;

public final class ChannelHolder {
    public final BufferedChannelImpl channel = new BufferedChannelImpl();
}
