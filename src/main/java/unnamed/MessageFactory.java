package unnamed;

/** Finds the message info of the generated lite messages it supports. */
public interface MessageFactory {
    boolean supports(Class type);

    ProtoMessageInfo getMessageInfo(Class type);
}
