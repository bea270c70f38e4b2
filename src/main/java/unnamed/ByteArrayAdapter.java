/*
 * Pool adapter for byte[]: each element takes one byte, so an array's length is its byte size; it
 * also names and creates arrays.
 */
package unnamed;

public final class ByteArrayAdapter implements ArrayPoolAdapter<byte[]> {
  @Override
  public String getTag() {
    return "ByteArrayPool";
  }

  @Override
  public int getElementSizeInBytes() {
    return 1;
  }

  @Override
  public Object newArray(int length) {
    return new byte[length];
  }

  @Override
  public int getLength(Object array) {
    return ((byte[]) array).length;
  }
}
