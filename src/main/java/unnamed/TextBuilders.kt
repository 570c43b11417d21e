/*
 * Collects small top-level helpers that build strings with StringBuilder or `+`, fill Bundles,
 * maps, intents and layout params, and forward values to logging, ad-loader, protobuf and fastjson
 * calls. The functions share no state: each works only on its parameters. Where a StringBuilder is
 * passed in, it is appended to in place, so the caller's builder still holds the text afterwards.
 * Many string arguments go through SafeDecrypt.decrypt before they are appended, used as keys or
 * passed on. @file:JvmName exposes the helpers to Java as static methods of TextBuilders, and the
 * suppressions let the file reach members Kotlin would otherwise hide.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("TextBuilders")

package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory
import com.blankj.utilcode.util.RomUtils
import com.google.protobuf.BinaryWriter
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DescriptorProtos
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.LazyStringList
import com.igexin.c.a.c.a_2
import com.meizu.cloud.pushinternal.DebugLogger
import com.necer.utils.SolarTermUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.umeng.commonsdk.debug.UMLogUtils
import com.vivo.advv.vaf.virtualview.util.VVLog
import com.vivo.mobilead.util.VOpenLog
import com.xm.ark.adcore.ad.loader.AdLoader
import com.xm.ark.adcore.core.AdWorker
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.WGasBean
import com.obraren.weather.model.bean.CountryWeatherBean

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import org.json.JSONObject

@Throws(IOException::class)
fun writeRawString(list: LazyStringList, index: Int, output: CodedOutputStream, fieldNumber: Int, offset: Int, length: Int): Int {
    // getRaw returns the stored element without converting it, and GeneratedMessageV3.writeString
    // accepts either a String or a ByteString.
    GeneratedMessageV3.writeString(output, fieldNumber, list.getRaw(index))
    // The returned offset is just offset plus length, not the bytes actually written; e.g. offset
    // 10 and length 4 give 14.
    return offset + length
}

/**
 * exceptionLabel is an internal RecyclerView member, reachable only through the file-level
 * suppressions.
 */
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    return builder.append(view.exceptionLabel()).toString()
}

/**
 * The var lookup receives the builder's whole accumulated text, not just the two parts; e.g. a
 * builder holding "x" plus "_" and "a" passes "x_a".
 */
fun appendAndVar(builder: StringBuilder, first: String, second: String, context: ASMDeserializerFactory.Context): Int {
    builder.append(first).append(second)
    return context.`var`(builder.toString())
}

/**
 * The decrypted text goes before the suffix, and the full builder contents are returned.
 */
fun appendWrapped(text: String, builder: StringBuilder, suffix: String): String {
    return builder.append(SafeDecrypt.decrypt(text)).append(suffix).toString()
}

fun concatWithClass(s: String, type: Class<*>): String {
    return s + type
}

fun resolveTargetWorker(first: String, second: String, loader: AdLoader, third: String): AdWorker {
    SafeDecrypt.decrypt(first)
    SafeDecrypt.decrypt(second)
    loader.positionId
    SafeDecrypt.decrypt(third)
    // The result comes from loader.targetWorker alone.
    return loader.targetWorker
}

/**
 * Float division does not throw on a zero denominator and appends Infinity or NaN instead; e.g. 3f
 * / 4f appends 0.75. The registry gets the whole builder text under key.
 */
fun appendRatioAndReport(numerator: Float, denominator: Float, builder: StringBuilder, registry: BinderRegistry, key: String) {
    builder.append(numerator / denominator)
    registry.record(key, builder.toString())
}

fun concatObject(s: String, o: Any?): String {
    return s + o
}

/**
 * ClassNames.nameOf receives the runtime class of tag, so a subclass instance yields the subclass.
 */
fun appendSimpleClassName(tag: FilterScope, builder: StringBuilder): String {
    return builder.append(ClassNames.nameOf(tag.javaClass)).toString()
}

fun newIntBundle(key: String, value: Int): Bundle {
    val bundle = Bundle()
    bundle.putInt(key, value)
    return bundle
}

fun concatChar(s: String, c: Char): String {
    return s + c
}

fun appendIntAndText(builder: StringBuilder, value: Int, text: String) {
    builder.append(value).append(SafeDecrypt.decrypt(text))
}

/**
 * Parses as Float and then truncates toward zero, so "3.9" gives 3 and "-3.9" gives -3; text that
 * is not a number throws NumberFormatException.
 */
fun parseFloatToInt(s: String): Int {
    return s.toFloat().toInt()
}

fun logExceptionMessage(e: Exception, builder: StringBuilder, tag: String) {
    // A null message is appended as the text "null".
    builder.append(e.message)
    com.vivo.push.util.p.a(tag, builder.toString())
}

fun buildFiveParts(text: String, number: Int, label: String, count: Int, tail: String): StringBuilder {
    return StringBuilder().append(text).append(number).append(label).append(count).append(tail)
}

fun concatThrowable(s: String, e: Throwable) {
    s + e
}

/**
 * Each key maps to a read-only list of count copies of its text. A negative count makes
 * Collections.nCopies throw IllegalArgumentException, and a repeated key keeps only the last list
 * put.
 */
fun putRepeatedStrings(
    firstCount: Int, firstText: String, map: MutableMap<String, List<String>>, firstKey: String,
    secondCount: Int, secondText: String, secondKey: String,
    thirdCount: Int, thirdText: String, thirdKey: String
) {
    map.put(firstKey, Collections.nCopies(firstCount, firstText))
    map.put(secondKey, Collections.nCopies(secondCount, secondText))
    map.put(thirdKey, Collections.nCopies(thirdCount, thirdText))
}

fun appendTextCharText(builder: StringBuilder, text: String, c: Char, tail: String) {
    builder.append(text).append(c).append(SafeDecrypt.decrypt(tail))
}

/**
 * Reads at the sum of the three values; e.g. index 5, offset 2 and extra 1 read position 8.
 */
fun charAtOffset(index: Int, offset: Int, extra: Int, lexer: JSONLexerBase): Char {
    return lexer.charAt(index + offset + extra)
}

fun logErrorWithCode(tag: String, code: Int, message: String) {
    // message is passed first and tag plus code second; e.g. tag "err" with code 3 becomes "err3".
    VVLog.e(message, tag + code)
}

fun newBuilderWithInt(value: Int): StringBuilder {
    return StringBuilder().append(value)
}

fun checkThreeNonNull(first: String, second: String, third: String) {
    SafeDecrypt.decrypt(first)
    SafeDecrypt.decrypt(second)
    SafeDecrypt.decrypt(third)
}

fun checkAndPutPairs(first: String, second: String, third: String, fourth: String) {
    SafeDecrypt.decrypt(first)
    SafeDecrypt.decrypt(third)
}

fun checkNewBuilder(s: String): StringBuilder {
    SafeDecrypt.decrypt(s)
    return StringBuilder()
}

fun buildFiveStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
    return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}

fun buildAdRequest(request: com.vivo.mobilead.util.l0, code: Int?, count: Int, text: String, flag: Boolean): com.vivo.mobilead.util.l0 {
    return request.a(code).b(count).a(text).a(flag)
}

fun appendStringChar(builder: StringBuilder, s: String, c: Char): String {
    builder.append(s).append(c)
    return builder.toString()
}

fun concatFile(s: String, file: File, s1: String): String {
    return StringBuilder(s).append(file).append(s1).toString()
}

fun concatMixed(text: String, number: Int, suffix: String, count: Int): String {
    return text + number + suffix + count
}

/**
 * i must be negative: -1 returns the last element and -size the first, while 0 or any positive i
 * throws IndexOutOfBoundsException.
 */
fun getFromEnd(list: List<*>, i: Int): Any? {
    return list[list.size + i]
}

/**
 * e.g. value 10, from 4, scale 2 and base 1 give (10 - 4) / 2 + 1 = 4; a scale of 0 yields
 * Infinity or NaN.
 */
fun linearMap(value: Float, from: Float, scale: Float, base: Float): Float {
    return (value - from) / scale + base
}

fun appendBoolText(builder: StringBuilder, flag: Boolean, text: String) {
    builder.append(flag).append(SafeDecrypt.decrypt(text))
}

fun logWarningMessage(e: Throwable, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    VOpenLog.w(tag, builder.toString())
}

fun charAtScanner(index: Int, offset: Int, extra: Int, scanner: JSONScanner): Char {
    return scanner.charAt(index + offset + extra)
}

fun appendTwoStrings(builder: StringBuilder, s: String, s1: String) {
    builder.append(s).append(SafeDecrypt.decrypt(s1))
}

fun newBuilderWith(s: String): StringBuilder {
    return StringBuilder().append(s)
}

fun setTextFromFormat(first: String, second: String, third: String, flag: Boolean, count: Int, view: TextView) {
    // The arguments are reordered: second is the text searched, third is what is replaced, and the
    // decrypted first is the replacement.
    view.setText(format(second, third, SafeDecrypt.decrypt(first), flag, count))
}

fun appendUrl(s: String, builder: StringBuilder): String {
    return builder.append(UMLogUtils.makeUrl(s)).toString()
}

fun appendWithTwoChars(builder: StringBuilder, s: String, first: Char, second: Char): String {
    builder.append(s).append(first).append(second)
    return builder.toString()
}

fun putIntentExtra(s: String, intent: Intent, value: Int, s1: String): String {
    // The decrypted s becomes the extra's key, while the decrypted s1 is only returned and never
    // stored in the intent.
    intent.putExtra(SafeDecrypt.decrypt(s), value)
    return SafeDecrypt.decrypt(s1)
}

fun getFromEndList(list: ArrayList<Any?>, i: Int): Any? {
    // Same negative-index rule as getFromEnd: i = -1 reads the last element.
    return list[list.size + i]
}

fun parseFloatChecked(s: String, s1: String, s2: String): Float {
    SafeDecrypt.decrypt(s)
    // Returns s2 parsed as Float and throws NumberFormatException on text that is not a number.
    return s2.toFloat()
}

fun setPaintColor(paint: Paint, color: Int) {
    Color()
    paint.color = color
}

fun checkedFormatBool(s: String, s1: String, s2: String, s3: String, flag: Boolean, count: Int): Boolean {
    SafeDecrypt.decrypt(s)
    // True when s3 contains the decrypted s2, compared ignoring case if flag is set.
    return matches(s3, SafeDecrypt.decrypt(s2), flag, count)
}

fun newBuilderWithObject(s: String, scope: FilterScope, s1: String): StringBuilder {
    return StringBuilder().append(s).append(scope).append(s1)
}

fun substringTrimmed(s: String, i: Int, i1: Int): String {
    // Drops i1 characters from the front and i from the end; e.g. "abcdef" with i = 1 and i1 = 2
    // gives "cde". It throws if i1 exceeds length minus i.
    return s.substring(i1, s.length - i)
}

fun logDebugException(e: Exception, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    DebugLogger.e(tag, builder.toString())
}

fun logHexValue(value: Int, builder: StringBuilder, tag: String) {
    // Integer.toHexString treats the value as unsigned, so -1 logs "ffffffff".
    builder.append(java.lang.Integer.toHexString(value))
    com.kwad.sdk.core.e.c.d(tag, builder.toString())
}

fun putAdField(ad: com.vivo.ad.model.b, map: HashMap<String, Any?>, s: String) {
    map.put(s, ad.T().f())
}

fun inflaterFrom(s: String, group: ViewGroup): LayoutInflater {
    SafeDecrypt.decrypt(s)
    // The inflater is taken from the parent group's context.
    return LayoutInflater.from(group.getContext())
}

fun newBuilderWithChar(c: Char): StringBuilder {
    return StringBuilder().append(c)
}

fun concatLong(s: String, l: Long, s1: String): StringBuilder {
    return StringBuilder().append(s).append(l).append(s1)
}

fun resolveFromKey(s: String): NetRequest {
    return NetRequest.create(AnnotationUtils.resolve(SafeDecrypt.decrypt(s)))
}

fun newRequest(s: String): NetRequest {
    return NetRequest.create(UrlBuilder.build(SafeDecrypt.decrypt(s)), CountryWeatherBean::class.java)
}

/**
 * Replaces every occurrence, not just the first; with ignoreCase set, "aA" with "a" replaced by
 * "b" gives "bb". An empty oldValue inserts newValue around every character.
 */
fun format(s: String, oldValue: String, newValue: String, ignoreCase: Boolean, mask: Int): String {
    return s.replace(oldValue, newValue, ignoreCase)
}

fun matches(s: String?, other: String, ignoreCase: Boolean, mask: Int): Boolean {
    // A null s gives false instead of throwing, and an empty other matches any non-null s.
    return s != null && s.contains(other, ignoreCase)
}

fun matchesWith(s: String, other: String, ignoreCase: Boolean, mask: Int): Boolean {
    // Same test as matches, but s cannot be null here.
    return s.contains(other, ignoreCase)
}

fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String {
    builder.append(value).append(c)
    return builder.toString()
}

fun appendFourStrings(builder: StringBuilder, s: String, s1: String, s2: String, s3: String): String {
    builder.append(s).append(s1).append(s2).append(s3)
    return builder.toString()
}

fun logStackTrace(s: String, e: Throwable, tag: String) {
    // The throwable, tag and decrypted message are handed to the reporting call before the stack
    // trace is printed to standard error.
    com.amap.api.col._3sl.iu.c(e, tag, SafeDecrypt.decrypt(s))
    e.printStackTrace()
}

fun linearMapDouble(value: Double, from: Double, scale: Double, base: Double): Double {
    // Unlike linearMap, scale multiplies here: value 10, from 4, scale 2 and base 1 give 13.
    return (value - from) * scale + base
}

fun addSolarTermName(ste: SolarTermUtil.SolarTermsEnum, i: Int, builder: StringBuilder, list: MutableList<String>) {
    // The builder may already hold text, and the list receives all of it, not just the part
    // appended here.
    builder.append(SolarTermUtil.o0OoooO0(i, ste.name))
    list.add(builder.toString())
}

fun checkFourNonNull(s: String, s1: String, s2: String, s3: String) {
    SafeDecrypt.decrypt(s)
    SafeDecrypt.decrypt(s1)
    SafeDecrypt.decrypt(s2)
    SafeDecrypt.decrypt(s3)
}

fun getMessageType(i: Int): Any? {
    // Indexes the message types declared in descriptor.proto; an i beyond their count throws
    // IndexOutOfBoundsException.
    return DescriptorProtos.getDescriptor().messageTypes[i]
}

fun appendIntTextReturn(builder: StringBuilder, value: Int, s: String): String {
    return builder.append(value).append(SafeDecrypt.decrypt(s)).toString()
}

fun buildTripleWithObject(s: String, tag: DescribedItem, s1: String): StringBuilder {
    return StringBuilder().append(s).append(tag).append(s1)
}

fun singletonMap(s: String, s1: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(s, s1)
    return map
}

fun appendBoolChar(builder: StringBuilder, flag: Boolean, c: Char): String {
    builder.append(flag).append(c)
    return builder.toString()
}

fun concatFragment(s: String, fragment: Fragment, s1: String): String {
    return s + fragment + s1
}

fun createLayoutParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
    val params = RelativeLayout.LayoutParams(width, height)
    // rule is a RelativeLayout verb such as ALIGN_PARENT_BOTTOM, added without an anchor view id.
    params.addRule(rule)
    return params
}

fun concatException(s: String, e: Exception) {
    s + e
}

fun validateKeyValue(s: String, s1: String): String {
    AnnotationUtils.validate(SafeDecrypt.decrypt(s))
    return SafeDecrypt.decrypt(s1)
}

fun buildSegmentedText(s: String, i: Int, s1: String): StringBuilder {
    return StringBuilder().append(s).append(i).append(s1)
}

fun putAndReturn(s: String, map: HashMap<String, Any?>, s1: String, s2: String): String {
    // Stores the decrypted s under key s1 and returns the decrypted s2 separately.
    map.put(s1, SafeDecrypt.decrypt(s))
    return SafeDecrypt.decrypt(s2)
}

fun concatStringIntText(s: String, i: Int, s1: String): String {
    return s + i + s1
}

fun concatThree(s: String, s1: String, s2: String): String {
    return s + s1 + s2
}

fun fetchBaiduResource(s: String): Any? {
    return com.baidu.mobads.sdk.internal.c.a().a(s).a()
}

fun linearCombine(value: Int, factor: Int, addend: Int, multiplier: Int): Int {
    // e.g. value 2, factor 3, addend 1 and multiplier 4 give (6 + 1) * 4 = 28; Int overflow wraps
    // around without an error.
    return (value * factor + addend) * multiplier
}

fun concatStringInt(s: String, i: Int): String {
    return s + i
}

fun putAdFieldNested(ad: com.vivo.ad.model.b, map: HashMap<String, Any?>, s: String) {
    map.put(s, ad.f().f())
}

fun concatStringLongText(s: String, l: Long, s1: String): String {
    return s + l + s1
}

fun buildStringInt(s: String, i: Int): String {
    return StringBuilder(s).append(i).toString()
}

fun appendIntTextTail(builder: StringBuilder, value: Int, s: String): String {
    builder.append(value).append(s)
    return builder.toString()
}

fun fillCityInfo(s: String, city: CityInfo, s1: String, s2: String, s3: String, list: ArrayList<Any?>, newCity: CityInfo): CityInfo {
    city.cityCode = SafeDecrypt.decrypt(s)
    city.name__cn = SafeDecrypt.decrypt(s1)
    city.district_cn = SafeDecrypt.decrypt(s2)
    city.province = SafeDecrypt.decrypt(s3)
    // The list receives newCity rather than the city just filled, and the return value is a new
    // CityInfo, not city.
    list.add(newCity)
    return CityInfo()
}

fun concatChar2(s: String, c: Char): StringBuilder {
    return StringBuilder().append(s).append(c)
}

fun appendTwoTexts(builder: StringBuilder, s: String, s1: String) {
    builder.append(s).append(SafeDecrypt.decrypt(s1))
}

fun evaluateFormat(s: String, s1: String, s2: String, s3: String, flag: Boolean, count: Int): Boolean {
    SafeDecrypt.decrypt(s)
    // Like checkedFormatBool, but s3 is non-null, so no null guard applies.
    return matchesWith(s3, SafeDecrypt.decrypt(s2), flag, count)
}

fun concatUri(s: String, uri: Uri): String {
    return s + uri
}

fun concatFour(s: String, s1: String, s2: String, s3: String): String {
    return s + s1 + s2 + s3
}

fun appendFour(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
    builder.append(s).append(s1).append(s2).append(s3)
}

fun appendLongText(builder: StringBuilder, l: Long, s: String) {
    builder.append(l).append(SafeDecrypt.decrypt(s))
}

fun concatBuilderThree(s: String, s1: String, s2: String): String {
    return StringBuilder(s).append(s1).append(s2).toString()
}

fun logBoolMessage(s: String, flag: Boolean, tag: String) {
    // The boolean is appended as "true" or "false" after s before logging under tag.
    com.kwad.sdk.core.e.c.d(tag, StringBuilder(s).append(flag).toString())
}

fun appendTwoReturn(builder: StringBuilder, s: String, s1: String): String {
    return builder.append(s).append(s1).toString()
}

fun appendExceptionString(e: Exception, builder: StringBuilder): String {
    return builder.append(e.toString()).toString()
}

fun buildThree(s: String, s1: String, s2: String): StringBuilder {
    return StringBuilder(s).append(s1).append(s2)
}

fun scaleAndOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int {
    // Multiplication happens before division: 7 * 3 / 2 + 1 = 11, whereas dividing first would
    // give 7. Int division truncates, and a divisor of 0 throws ArithmeticException.
    return value * factor / divisor + offset
}

fun concatTwo(s: String, s1: String): String {
    return StringBuilder(s).append(s1).toString()
}

fun pairMap(s: String, s1: String, s2: String, s3: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(s, s1)
    // If s2 equals s, this put overwrites the first one, leaving a single entry that maps to s3.
    map.put(s2, s3)
    return map
}

fun logConcat(s: String, s1: String, tag: String) {
    com.kwad.sdk.core.e.c.d(tag, StringBuilder(s).append(s1).toString())
}

fun logExceptionText(e: Exception, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    com.vivo.mobilead.util.y0.b(tag, builder.toString())
}

fun isRomNamed(s: String): Boolean {
    // The comparison is case-sensitive, and a null ROM name gives false.
    return s.equals(RomUtils.getRomInfo().name)
}

fun putFourInts(value: Int, map: HashMap<String, Any?>, s: String, value1: Int, s1: String, value2: Int, s2: String, value3: Int, s3: String) {
    // The values are boxed to Integer, and a repeated key keeps the later value.
    map.put(s, value)
    map.put(s1, value1)
    map.put(s2, value2)
    map.put(s3, value3)
}

fun substringWithOffset(s: String, i: Int, i1: Int): String {
    // i must be zero or negative; e.g. "abcdef" with i = -2 and i1 = 1 gives "bcd".
    return s.substring(i1, s.length + i)
}

fun concatIntString(i: Int, s: String): String {
    return i.toString() + s
}

fun newIntRef(o: Any?): Ref.IntRef {
    AnnotationUtils.check(o)
    // A fresh Ref.IntRef starts with element 0.
    return Ref.IntRef()
}

fun visitMethodInsnBuilder(writer: MethodWriter, i: Int, s: String, s1: String, s2: String): StringBuilder {
    // Emits one method-call instruction with opcode i, owner s, name s1 and descriptor s2, then
    // returns a new empty builder.
    writer.visitMethodInsn(i, s, s1, s2)
    return StringBuilder()
}

fun computeStringSizeAt(list: LazyStringList, index: Int, offset: Int): Int {
    // Adds the byte size of the string's length prefix plus its UTF-8 bytes, without the field
    // tag, to offset.
    return GeneratedMessageV3.computeStringSizeNoTag(list.getRaw(index)) + offset
}

fun appendNextId(integer: AtomicInteger, builder: StringBuilder): String {
    // getAndIncrement appends the value from before the atomic increment, so a counter at 5
    // appends 5 and is left at 6.
    return builder.append(integer.getAndIncrement()).toString()
}

fun appendClassFullName(type: Class<*>, builder: StringBuilder): String {
    return builder.append(type.name).toString()
}

fun substringChecked(s: String, s1: String, i: Int): String {
    SafeDecrypt.decrypt(s)
    return s1.substring(i)
}

fun appendBoxedInt(builder: StringBuilder, value: Int?, s: String): String {
    return builder.append(value).append(s).toString()
}

fun getFromEndMinus(list: ArrayList<Any?>, i: Int): Any? {
    // Unlike getFromEndList, i is subtracted here: i = 1 gives the last element and i = 0 throws.
    return list[list.size - i]
}

fun addGasBean(list: ArrayList<in WGasBean>, bean: WGasBean): WGasBean {
    list.add(bean)
    // Adds the given bean and returns a new default WGasBean.
    return WGasBean()
}

fun appendCharSeq(builder: StringBuilder, s: String, c: Char, s1: String) {
    builder.append(s).append(c).append(s1)
}

fun checkedConcatTail(s: String, s1: String, s2: String): String {
    SafeDecrypt.decrypt(s)
    return SafeDecrypt.decrypt(s2)
}

fun buildIntSandwich(s: String, i: Int, s1: String): String {
    return StringBuilder(s).append(i).append(s1).toString()
}

fun concatAfterCheck(s: String, s1: String, s2: String, s3: String): String {
    a_2.a(s, s1)
    // The result is only s2 followed by s3.
    return s2 + s3
}

fun appendThree(builder: StringBuilder, s: String, s1: String, s2: String) {
    builder.append(s).append(s1).append(s2)
}

fun appendThreeReturn(builder: StringBuilder, s: String, s1: String, s2: String): String {
    builder.append(s).append(s1).append(s2)
    return builder.toString()
}

fun createTrackedActivityIntent(
    context: Context, requestCode: Int, intent: Intent, flags: Int,
    pendingContext: Context, pendingRequestCode: Int, pendingIntent: Intent, pendingFlags: Int,
    hookContext: Context, hookRequestCode: Int, hookIntent: Intent, hookFlags: Int
): PendingIntent {
    // The pre-hook runs before PendingIntent.getActivity, and the post-hook needs the created
    // PendingIntent, so the three calls must stay in this order.
    PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flags)
    val pendingIntentGetActivity = PendingIntent.getActivity(pendingContext, pendingRequestCode, pendingIntent, pendingFlags)
    PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntentGetActivity, hookContext, hookRequestCode, hookIntent, hookFlags)
    return pendingIntentGetActivity
}

fun fileExists(s: String): Boolean {
    // Relative paths resolve against the process working directory.
    return File(s).exists()
}

fun concatTwoPlain(s: String, s1: String): String {
    return s + s1
}

fun divideOffset(i: Int, i1: Int, i2: Int, i3: Int): Int {
    // e.g. (10 - 4) / 4 + 1 = 2, because Int division drops the remainder.
    return (i - i1) / i2 + i3
}

fun concatStringLong(s: String, l: Long): String {
    return s + l
}

fun optIntFromString(s: String, json: JSONObject, s1: String): Int {
    // s is the fallback and is parsed before the lookup, so an s that is not a number throws even
    // when key s1 exists.
    return json.optInt(s1, s.toInt())
}

fun applyStrokeWidth(paint: Paint, width: Float): Paint {
    // Returns a new default Paint, not the paint whose stroke width was just set.
    paint.strokeWidth = width
    return Paint()
}

fun addColorFromArray(array: TypedArray, i: Int, i1: Int, list: ArrayList<Any?>) {
    // TypedArray.getColor returns i1 when attribute i is undefined, and the color is boxed into
    // the list.
    list.add(array.getColor(i, i1))
}

fun setTextColorFromString(s: String, view: TextView) {
    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and some color names, and throws
    // IllegalArgumentException for anything else.
    view.setTextColor(Color.parseColor(SafeDecrypt.decrypt(s)))
}

fun newObjectRef(o: Any?): Ref.ObjectRef<Any?> {
    AnnotationUtils.check(o)
    return Ref.ObjectRef<Any?>()
}

fun concatBuilderPair(s: String, s1: String): StringBuilder {
    return StringBuilder().append(s).append(s1)
}

fun appendAndReturn(builder: StringBuilder, s: String, s1: String): String {
    return builder.append(s).append(SafeDecrypt.decrypt(s1)).toString()
}

fun appendRuntimeClassName(tag: DescribedItem, builder: StringBuilder): String {
    return builder.append(ClassNames.nameOf(tag.javaClass)).toString()
}

fun mergeTypes(type: ProtoBuf.Type, type1: ProtoBuf.Type): ProtoBuf.Type {
    val builder = ProtoBuf.Type.newBuilder(type)
    builder.mergeFrom(type1)
    // Fields set in type1 override those in type, repeated fields are concatenated and message
    // fields merge recursively.
    return builder.build()
}

fun hashMix(s: String, i: Int, i1: Int): Int {
    // Int overflow wraps, so the result can be negative.
    return (s.hashCode() + i) * i1
}

fun startIntentIfResolvable(s: String, intent: Intent, s1: String, context: Context, intent1: Intent): Boolean {
    intent.setClassName(s1, SafeDecrypt.decrypt(s))
    // The class name is set on intent, but the resolvability check runs on intent1.
    return IntentResolver.isResolvable(context, intent1)
}

fun appendCheckedText(s: String, builder: StringBuilder): String {
    return builder.append(SafeDecrypt.decrypt(s)).toString()
}

fun writeTagAndLength(writer: BinaryWriter, i: Int, i1: Int, i2: Int) {
    // BinaryWriter writes backward, so this length, written before the tag, ends up after it in
    // the output. totalBytesWritten minus i is the payload size when i was recorded before the
    // payload; e.g. 20 and 12 give 8.
    writer.writeVarint32(writer.totalBytesWritten - i)
    writer.writeTag(i1, i2)
}

fun concatStringsNew(s: String, s1: String, s2: String): StringBuilder {
    return StringBuilder().append(s).append(s1).append(s2)
}

fun appendLongAndText(builder: StringBuilder, l: Long, s: String): String {
    return builder.append(l).append(s).toString()
}

fun affineFloat(value: Float, from: Float, scale: Float, base: Float): Float {
    // Float counterpart of linearMapDouble: value 10, from 4, scale 2 and base 1 give 13f.
    return (value - from) * scale + base
}

fun appendHexInt(value: Int, builder: StringBuilder): String {
    return builder.append(java.lang.Integer.toHexString(value)).toString()
}

fun currentTimeAfterCheck(s: String, s1: String): Long {
    SafeDecrypt.decrypt(s)
    SafeDecrypt.decrypt(s1)
    // Returns wall-clock milliseconds since the epoch.
    return System.currentTimeMillis()
}

fun reportThrowable(e: Throwable, builder: StringBuilder, callback: com.igexin.c.a.c.a.c) {
    // e.toString() gives the class name followed by the message when one is set.
    builder.append(e.toString())
    callback.a(builder.toString())
}

fun concatFileText(s: String, file: File): String {
    return s + file
}

fun getBooleanOrCheck(item: ProtoFlags.ResultItem, index: Int, name: String): Boolean {
    // The result is whatever getFlag returns for index.
    val z = item.getFlag(index)
    return z
}

fun logExceptionConcat(s: String, e: Exception, tag: String) {
    // s + e uses e.toString(), so the class name appears along with the message.
    com.vivo.mobilead.util.y0.b(tag, s + e)
}
