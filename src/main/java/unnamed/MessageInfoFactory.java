/*
 * Answers whether a class is a ProtoMessage subtype and fetches its MessageInfo, with $id choosing
 * the behavior. For id 0, which DEFAULT uses, both methods apply the same assignability check and
 * messageInfoFor casts the result of dispatch(3) on the ProtoMessage.forType instance. Any other
 * id makes isSupported return false and messageInfoFor throw IllegalStateException.
 */
package unnamed;

public final class MessageInfoFactory implements TypeInfoProvider {
    public static final MessageInfoFactory DEFAULT = new MessageInfoFactory(0);
    public final int $id;

    public MessageInfoFactory(int i) {
        this.$id = i;
    }

    @Override
    public final boolean isSupported(Class type) {
        switch ($id) {
            case 0:
                return ProtoMessage.class.isAssignableFrom(type);
            default:
                return false;
        }
    }

    @Override
    public final MessageInfo messageInfoFor(Class type) {
        MessageInfo messageInfo;
        switch ($id) {
            case 0:
                messageInfo = null;
                if (!ProtoMessage.class.isAssignableFrom(type)) {
                    ErrorLog.log("Unsupported message type: ".concat(type.getName()));
                    // Breaking out of the switch skips the default throw, so an unsupported class
                    // yields null after logging.
                    break;
                } else {
                    try {
                        messageInfo = (MessageInfo) ProtoMessage.forType(type.asSubclass(ProtoMessage.class)).dispatch(3);
                        break;
                    } catch (Exception e) {
                        // A failed lookup is reported and the method then returns null, because
                        // messageInfo was set to null before the try.
                        Failure.report("Unable to get message info for ".concat(type.getName()), e);
                        break;
                    }
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
        return messageInfo;
    }
}
