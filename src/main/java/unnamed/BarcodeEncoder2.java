package unnamed;

public final class BarcodeEncoder2 extends Log2 {
    public final int mode;

    public BarcodeEncoder2(int i) {
        super(8);
        this.mode = i;
    }

    @Override
    public void encode(EncoderContext encoderContext) {
        switch (this.mode) {
            case 1:
                StringBuilder c40Buffer = new StringBuilder();
                while (encoderContext.hasMore()) {
                    char currentChar = encoderContext.getCurrentChar();
                    encoderContext.pos++;
                    encodeChar(currentChar, c40Buffer);
                    if (c40Buffer.length() % 3 == 0) {
                        flushBuilder(encoderContext, c40Buffer);
                        int nextMode = ViewFinder.lookAhead(encoderContext.msg, encoderContext.pos, 3);
                        if (nextMode != 3) {
                            encoderContext.newEncoding = 0;
                            finishEncoding(encoderContext, c40Buffer);
                            return;
                        }
                    }
                }
                finishEncoding(encoderContext, c40Buffer);
                return;
            default:
                super.encode(encoderContext);
                return;
        }
    }

    @Override
    public final int getCharSize() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder c40Buffer) {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                if (c == ' ') {
                    c40Buffer.append('\u0003');
                } else if (c >= '0' && c <= '9') {
                    c40Buffer.append((char) ((c - '0') + 4));
                } else if (c >= 'a' && c <= 'z') {
                    c40Buffer.append((char) ((c - 'a') + 14));
                } else if (c >= 0 && c <= 31) {
                    c40Buffer.append('\0');
                    c40Buffer.append(c);
                    return 2;
                } else if (c >= '!' && c <= '/') {
                    c40Buffer.append('\u0001');
                    c40Buffer.append((char) (c - '!'));
                    return 2;
                } else if (c >= ':' && c <= '@') {
                    c40Buffer.append('\u0001');
                    c40Buffer.append((char) ((c - ':') + 15));
                    return 2;
                } else if (c >= '[' && c <= '_') {
                    c40Buffer.append('\u0001');
                    c40Buffer.append((char) ((c - '[') + 22));
                    return 2;
                } else if ((int) c == 96) {
                    c40Buffer.append('\u0002');
                    c40Buffer.append((char) (c - 96));
                    return 2;
                } else if (c >= 'A' && c <= 'Z') {
                    c40Buffer.append('\u0002');
                    c40Buffer.append((char) ((c - 'A') + 1));
                    return 2;
                } else if (c >= '{' && c <= 127) {
                    c40Buffer.append('\u0002');
                    c40Buffer.append((char) ((c - '{') + 27));
                    return 2;
                } else {
                    // characters above 127 are written as an upper shift followed by the low half
                    c40Buffer.append("\u0001\u001e");
                    return 2 + encodeChar((char) (c - 128), c40Buffer);
                }
                return 1;
            default:
                if ((int) c == 13) {
                    c40Buffer.append('\0');
                } else if ((int) c == 42) {
                    c40Buffer.append('\u0001');
                } else if ((int) c == 62) {
                    c40Buffer.append('\u0002');
                } else if ((int) c == 32) {
                    c40Buffer.append('\u0003');
                } else if (c >= '0' && c <= '9') {
                    c40Buffer.append((char) ((c - '0') + 4));
                } else if (c >= 'A' && c <= 'Z') {
                    c40Buffer.append((char) ((c - 'A') + 14));
                } else {
                    ViewFinder.illegalCharacter(c);
                    throw null;
                }
                return 1;
        }
    }

    @Override
    public void finishEncoding(EncoderContext context, StringBuilder c40Buffer) {
        switch (this.mode) {
            case 1:
                StringBuilder codewords = context.codewords;
                context.updateSymbolInfo(codewords.length());
                int available = context.symbolInfo.dataCapacity - codewords.length();
                int count = c40Buffer.length();
                context.pos -= count;
                String msg = context.msg;
                if (msg.length() - context.startPos - context.pos > 1 || available > 1 || msg.length() - context.startPos - context.pos != available) {
                    context.writeChar('\u00fe');
                }
                if (context.newEncoding < 0) {
                    context.newEncoding = 0;
                    return;
                }
                return;
            default:
                super.finishEncoding(context, c40Buffer);
                return;
        }
    }
}
