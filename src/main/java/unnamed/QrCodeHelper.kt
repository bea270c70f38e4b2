package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/** QR codes as bitmaps (ZXing does the encoding). */
object QrCodeHelper {
    /** A [width] x [height] QR code of [text], or null when it cannot be encoded. */
    fun create(width: Int, height: Int, text: String): Bitmap? {
        val matrix = try {
            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        } catch (e: WriterException) {
            return null
        }
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
