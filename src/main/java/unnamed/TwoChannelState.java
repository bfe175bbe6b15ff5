/*
 * Holds two StateChannel instances, left and right, each created new with the object.
 */
package unnamed;

public final class TwoChannelState extends RouteRunner {
    public final StateChannel leftChannel;
    public final StateChannel rightChannel;

    public TwoChannelState() {
        this.leftChannel = new StateChannel();
        this.rightChannel = new StateChannel();
    }
}
