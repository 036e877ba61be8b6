/*
 * Value object with final fields. equals, hashCode and toString all cover the same five fields, so
 * requests with equal parts compare equal and hash alike.
 */
package unnamed;

/**
 * Holds the transport context, transport name, event, transformer and encoding of a send request.
 */
public final class SendRequest {
    public final ReadRecord transportContext;
    public final String transportName;
    public final EventPayload event;
    public final ValueMapper<?, byte[]> transformer;
    public final Encoding encoding;

    public SendRequest(ReadRecord transportContext, EventPayload event, ValueMapper transformer, Encoding encoding) {
        this.transportContext = transportContext;
        // The transport name is fixed here rather than taken from callers, so every instance
        // carries the same name.
        this.transportName = "FIREBASE_ML_SDK";
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SendRequest) {
            SendRequest sendRequest = (SendRequest) obj;
            // Every field is dereferenced, so a null field makes equals and hashCode throw
            // NullPointerException.
            return this.transportContext.equals(sendRequest.transportContext) && this.transportName.equals(sendRequest.transportName) && this.event.equals(sendRequest.event) && this.transformer.equals(sendRequest.transformer) && this.encoding.equals(sendRequest.encoding);
        }
        return false;
    }

    public final int hashCode() {
        // Each step xors in the next field's hash and multiplies by 1000003, in the same field
        // order as equals.
        return ((((((((this.transportContext.hashCode() ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003) ^ this.encoding.hashCode();
    }

    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }


}
