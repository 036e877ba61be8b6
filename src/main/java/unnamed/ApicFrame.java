/*
 * Holds a picture's MIME type, description, numeric type and raw bytes under the fixed name
 * "APIC", and can write itself to an Android Parcel and be rebuilt from one. CREATOR sends every
 * parcel read to the Parcel constructor, which must read the fields in the order writeToParcel
 * writes them: mimeType, description, pictureType, then the byte array. equals and hashCode use
 * the same four fields, and both treat the picture bytes by content rather than by array identity.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame extends AbstractNamedItem {
    public static final Parcelable.Creator<ApicFrame> CREATOR = new Parcelable.Creator<ApicFrame>() {
        @Override
        public ApicFrame createFromParcel(Parcel parcel) {
            return new ApicFrame(parcel);
        }

        @Override
        public ApicFrame[] newArray(int i) {
            return new ApicFrame[i];
        }
    };
    public final String description;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApicFrame apicFrame = (ApicFrame) obj;
        // Two frames with separate but equal byte arrays compare equal through Arrays.equals, and
        // the inherited name is not compared here.
        return this.pictureType == apicFrame.pictureType && ByteUtil.equal(this.mimeType, apicFrame.mimeType) && ByteUtil.equal(this.description, apicFrame.description) && Arrays.equals(this.pictureData, apicFrame.pictureData);
    }

    @Override
    public int hashCode() {
        // Each field folds in as 31 * hash + fieldHash, starting from 17 (527 = 17 * 31), and a
        // null string or null array adds 0; for pictureType 3 with every other field null: (527 +
        // 3) * 31 = 16430, then 16430 * 31 = 509330, then 509330 * 31 = 15789230.
        int result = (527 + this.pictureType) * 31;
        String mimeType = this.mimeType;
        int descriptionHash = 0;
        int withMimeType = (result + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return Arrays.hashCode(this.pictureData) + ((withMimeType + descriptionHash) * 31);
    }

    @Override
    public String toString() {
        // Produces text of the form "<name>: mimeType=<type>, description=<text>", and the picture
        // bytes and pictureType are left out.
        String frameName = this.name;
        String type = this.mimeType;
        String text = this.description;
        StringBuilder sb = new StringBuilder(StartupHelper.addStringLength(StartupHelper.addStringLength(StartupHelper.addStringLength(25, frameName), type), text));
        sb.append(frameName);
        sb.append(": mimeType=");
        sb.append(type);
        sb.append(", description=");
        sb.append(text);
        return sb.toString();
    }

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is a contract with the Parcel constructor; the name is not written
        // because both constructors fix it to "APIC".
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }

    public ApicFrame(Parcel parcel) {
        super("APIC");
        String mimeType = parcel.readString();
        int i = ByteUtil.ID_SIZE;
        this.mimeType = mimeType;
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }
}
