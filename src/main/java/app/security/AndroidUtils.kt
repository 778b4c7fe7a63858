/*
 * Small shared helpers for an Android app: Base64 and hex conversions, color parsing and darkness
 * checks, date comparisons, dp/px conversion, and file name/size lookup by URI. It also has
 * coroutine-based file reads and writes on the IO dispatcher and a way to capture recent logcat
 * output through a temporary file. The functions are independent and share no state.
 */
@file:JvmName("AndroidUtils")

package app.security

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import kotlin.random.Random
import org.json.JSONException
import org.json.JSONObject

val isTiramisuOrLater: Boolean
  get() = Build.VERSION.SDK_INT >= 33 // Tiramisu

/**
 * Converts standard Base64 to the URL-safe alphabet by mapping + to - and / to _ and removing all
 * = padding, so "ab+/==" becomes "ab-_".
 */
fun String.toUrlSafeBase64(): String =
  this.replace("\\+".toRegex(), "-").replace("/".toRegex(), "_").replace("=".toRegex(), "")

fun String.decodeBase64(): ByteArray = Base64.getDecoder().decode(this)

fun String.decodeBase64String(): String = String(this.decodeBase64())

fun SecureRandom.randomBytes(size: Int): ByteArray = ByteArray(size).also { this.nextBytes(it) }

fun appPreferences(context: Context): SharedPreferences =
  context.getSharedPreferences(context.packageName + "_preferences", 0)

@Throws(FileNotFoundException::class)
fun getFileInfo(context: Context, fileUri: Uri): FileInfo =
  when (fileUri.scheme) {
    // A null or "file" scheme is read straight from the path, and the size comes from
    // File.length().
    null, "file" -> FileInfo(fileUri.lastPathSegment!!, File(fileUri.path!!).length())
    "content" -> {
      // A SecurityException while querying is rethrown as FileNotFoundException. A null cursor, an
      // empty cursor or an unknown scheme yields null, which ends in the RuntimeException below.
      try {
        context.contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
          if (cursor.moveToFirst()) {
            // Falls back to the URI's last path segment when the provider gives no display name.
            val displayName =
              cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                ?: fileUri.lastPathSegment
            val size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
            FileInfo(displayName!!, size)
          } else null
        }
      } catch (e: SecurityException) {
        throw FileNotFoundException(fileUri.toString())
      }
    }
    else -> null
  }
    ?: throw RuntimeException("could not resolve file name / size for uri $fileUri")

/**
 * Has logcat write to a uniquely named file under rootDir, reads the file, then deletes it on
 * every exit path.
 */
fun readLogcat(rootDir: File, filePrefix: String = "log"): String {
  val logFile =
    File(rootDir, "$filePrefix-${System.currentTimeMillis()}-${Random.nextInt()}.txt").apply {
      delete()
      createNewFile()
    }
  // With -d, logcat dumps and exits instead of streaming. With -T it is limited to this many most
  // recent lines.
  val logTimes = 1500
  val process =
    Runtime.getRuntime()
      .exec(arrayOf("logcat", "-d", "-T", "$logTimes", "-f", logFile.absolutePath))
  try {
    process.waitFor()
  } catch (e: InterruptedException) {
    // Restores the interrupt flag before rethrowing, so callers can still see the interruption.
    Thread.currentThread().interrupt()
    logFile.delete()
    throw RuntimeException("Reading logs interrupted", e)
  }
  val log =
    if (process.exitValue() == 0) {
      logFile.readText()
    } else {
      val errorMsg =
        "Reading logs failed: ${process.exitValue()}, ${process.errorStream.reader(
          Charset.defaultCharset()
        ).use { it.readText() }}"
      logFile.delete()
      throw RuntimeException(errorMsg)
    }
  logFile.delete()
  return log
}

/**
 * Only hour, minute and second are checked in UTC, so milliseconds are ignored. Both dates must
 * pass.
 */
fun isUtcMidnight(startDate: Date, endDate: Date): Boolean {
  val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

  utcCalendar.time = startDate
  val isStartDateMidnight =
    utcCalendar.get(Calendar.HOUR_OF_DAY) == 0 &&
      utcCalendar.get(Calendar.MINUTE) == 0 &&
      utcCalendar.get(Calendar.SECOND) == 0

  utcCalendar.time = endDate
  val isEndDateMidnight =
    utcCalendar.get(Calendar.HOUR_OF_DAY) == 0 &&
      utcCalendar.get(Calendar.MINUTE) == 0 &&
      utcCalendar.get(Calendar.SECOND) == 0

  return isStartDateMidnight && isEndDateMidnight
}

fun isDarkColor(color: Int): Boolean {
  val red = (color shr 16 and 0xFF)
  val green = (color shr 8 and 0xFF)
  val blue = (color and 0xFF)

  // Calculate the perceived brightness.
  val brightness = (red * 0.299 + green * 0.587 + blue * 0.114) / 255

  // A color counts as dark when its weighted brightness is at most 0.5. White gives 1.0 (not dark)
  // and black gives 0.0 (dark). Any alpha bits are ignored.
  return (1 - brightness) >= 0.5
}

/**
 * Formats both instants as calendar dates in the given zone and compares the strings. The same
 * pair can match in one zone and differ in another.
 */
fun isSameDay(timestamp1: Long, timestamp2: Long, timeZone: TimeZone = TimeZone.getDefault()): Boolean {
  val dateFormat = SimpleDateFormat("yyyy-MM-dd")
  dateFormat.timeZone = timeZone

  val daystamp1 = dateFormat.format(timestamp1)
  val daystamp2 = dateFormat.format(timestamp2)

  return daystamp1 == daystamp2
}

/**
 * Accepts only "#RGB" or "#RRGGBB" and always returns an opaque ARGB int. A non-hex digit makes
 * toInt throw NumberFormatException.
 */
fun parseColor(color: String): Int {
  var parsedColor =
    when (color.length) {
      4 -> {
        if (color.first() != '#') throw IllegalArgumentException(
          "Invalid color format: $color"
        )
        val shortColor = color.substring(1).toInt(16)
        // Duplicate each nibble.
        val r = shortColor shr 8
        val g = (shortColor shr 4) and 0xF
        val b = shortColor and 0xF
        // Shift and merge each nibble into a 24-bit RGB value.
        val rgb = (r shl 16) or (r shl 20) or (g shl 12) or (g shl 8) or (b shl 4) or b
        rgb or 0xFF000000.toInt()
      }
      7 -> {
        if (color.first() != '#') throw IllegalArgumentException(
          "Invalid color format: $color"
        )
        color.substring(1).toInt(16)
      }
      else -> throw IllegalArgumentException("Invalid color format: $color")
    }
  // Fill out the alpha channel.
  parsedColor = parsedColor or 0xFF000000.toInt()
  return parsedColor
}

suspend fun File.readFileBytes(): ByteArray {
  return withContext(Dispatchers.IO) { FileInputStream(this@readFileBytes).use { it.readBytes() } }
}

fun ByteArray.encodeBase64(): String {
  return Base64.getEncoder().encodeToString(this)
}

/**
 * The result is truncated toward zero, so 10 dp at density 2.625 gives 26 px.
 */
val Int.dpToPx: Int
  get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun ByteArray.toHexString(): String =
  joinToString("") { b -> String.format("%02x", b) }
/**
 * Throws IllegalArgumentException rather than silently wrapping values outside the Int range.
 */
fun Long.toIntExact(): Int {
  require(this in Int.MIN_VALUE..Int.MAX_VALUE) { "The number is out of Int bounds: $this" }
  return this.toInt()
}

@Throws(JSONException::class)
fun JSONObject.jsonToMap(): Map<String, String> {
  val map = HashMap<String, String>()
  val keysItr: Iterator<String> = this.keys()
  while (keysItr.hasNext()) {
    val key: String = keysItr.next()
    // getString coerces non-string JSON values to their string form.
    val value: String = this.getString(key)
    map.put(key, value)
  }
  return map
}

val Int.pxToDp: Int
  get() = (this / Resources.getSystem().displayMetrics.density).toInt()

suspend fun File.writeFileBytes(bytes: ByteArray) {
  withContext(Dispatchers.IO) {
    // Creates missing parent directories first. A file with no parent path makes parentFile!!
    // throw.
    if (!this@writeFileBytes.parentFile!!.exists()) this@writeFileBytes.parentFile!!.mkdirs()
    if (!this@writeFileBytes.exists()) this@writeFileBytes.createNewFile()

    // FileOutputStream opened without append replaces any existing contents.
    FileOutputStream(this@writeFileBytes).use { it.write(bytes) }
  }
}
