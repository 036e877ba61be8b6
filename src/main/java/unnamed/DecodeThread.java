package unnamed;

/**
 * Thread that decodes input data into output buffers. The thread is created by the constructor.
 */
public final class DecodeThread extends Thread {
    public final AbstractSubtitleDecoder decoder;

    public DecodeThread(AbstractSubtitleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public void run() {
        try {
            // Runs until decodeLoop returns false, which happens on release or after a decode
            // error. An interrupt becomes IllegalStateException.
            while (decoder.decodeLoop()) {}
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
