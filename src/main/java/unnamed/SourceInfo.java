/*
 * Immutable record of a source's url, length and MIME type, with a toString that prints all three.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SourceInfo {
    public final String url;
    public final long length;
    public final String mimeType;

    public SourceInfo(String url, long length, String mimeType) {
        this.url = url;
        this.length = length;
        this.mimeType = mimeType;
    }

    @NonNull
    @Override
    public String toString() {
        // A null url or MIME type prints as null inside the quotes.
        return "SourceInfo{" +
            "url='" + url + '\'' +
            ", length=" + length +
            ", mime='" + mimeType + '\'' +
            '}';
    }
}
