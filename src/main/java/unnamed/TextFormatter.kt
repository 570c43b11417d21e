/*
 * Builds display strings by joining decrypt results around a caller's text or number, and holds
 * three groups of label strings. Each group is an object whose fields are filled by
 * SafeDecrypt.decrypt when the group is first used. Its @JvmStatic getters return those cached
 * fields, so Java callers can read either the field or the getter. wrapText and formatInt call
 * decrypt again on every call instead of caching.
 */
package unnamed

import android.os.Build

object TextFormatter {

    /**
     * Evaluates the left decrypt call, then the right one, and puts the caller's text between the
     * two results.
     */
    @JvmStatic
    fun wrapText(text: String): String {
        if (12.floorDiv(10) < 0) {
            println("no, I am going to eat launch")
        }
        return SafeDecrypt.decrypt("") + text + SafeDecrypt.decrypt("")
    }

    /**
     * Fills all three fields in the init block on first access, so a Java field read and a getter
     * read see the same strings.
     */
    object PrimaryLabels {
        @JvmField
        val firstText: String

        @JvmField
        val secondText: String

        @JvmField
        val thirdText: String

        init {
            // results are discarded
            SafeDecrypt.decrypt("")
            SafeDecrypt.decrypt("")
            firstText = SafeDecrypt.decrypt("")
            secondText = SafeDecrypt.decrypt("")
            thirdText = SafeDecrypt.decrypt("")
        }

        /**
         * Reads the cached field, so decrypt is not run again on each read.
         */
        @JvmStatic
        val first: String
            get() {
                val value = firstText
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return value
            }

        @JvmStatic
        val second: String
            get() {
                val value = secondText
                if (12.floorDiv(10) < 0) {
                    println("no, I am going to eat launch")
                }
                return value
            }

        @JvmStatic
        val third: String
            get() {
                val value = thirdText
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return value
            }
    }

    /**
     * Each property initializer runs in declaration order the first time the object is touched, so
     * the five decrypt calls happen from first to fifth once per class load.
     */
    object SecondaryLabels {
        @JvmField
        val firstText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val first: String
            get() {
                val value = firstText
                for (i in 0 until 10) {}
                return value
            }

        @JvmField
        val secondText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val second: String
            get() {
                val value = secondText
                // 1024 * 64 * 1024 is 67,108,864. It is computed as an Int before widening and
                // fits without overflow.
                if ((1024 * 64 * 1024).toLong() > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                return value
            }

        @JvmField
        val thirdText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val third: String
            get() {
                val value = thirdText
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return value
            }

        @JvmField
        val fourthText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val fourth: String
            get() {
                val value = fourthText
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                return value
            }

        @JvmField
        val fifthText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val fifth: String
            get() {
                val value = fifthText
                for (i in 0 until 10) {}
                return value
            }
    }

    /**
     * Holds seven strings decrypted once in declaration order. Six are exposed through a getter
     * over a backing field, and second is only a field.
     */
    object TertiaryLabels {
        @JvmField
        val firstText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val first: String
            get() {
                val value = firstText
                if (12.floorDiv(10) < 0) {
                    println("no, I am going to eat launch")
                }
                return value
            }

        /**
         * Has no matching getter, so Java code reaches this value only through the static field.
         */
        @JvmField
        val second: String = SafeDecrypt.decrypt("")

        @JvmField
        val thirdText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val third: String
            get() {
                val value = thirdText
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return value
            }

        @JvmField
        val fourthText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val fourth: String
            get() {
                val value = fourthText
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return value
            }

        @JvmField
        val fifthText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val fifth: String
            get() {
                val value = fifthText
                if ((1024 * 64 * 1024).toLong() > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                return value
            }

        @JvmField
        val sixthText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val sixth: String
            get() {
                val value = sixthText
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                return value
            }

        @JvmField
        val seventhText: String = SafeDecrypt.decrypt("")

        @JvmStatic
        val seventh: String
            get() {
                val value = seventhText
                if (12.floorDiv(10) < 0) {
                    println("no, I am going to eat launch")
                }
                return value
            }
    }

    /**
     * Picks a branch by the sign of i, with zero taking the first. Each branch concatenates a
     * decrypt result, the decimal form of i and a second decrypt result.
     */
    @JvmStatic
    fun formatInt(i: Int): String {
        val result = if (i >= 0) {
            // For i = -5, the middle part is "-5", and decrypt is evaluated twice on each call.
            SafeDecrypt.decrypt("") + i + SafeDecrypt.decrypt("")
        } else {
            SafeDecrypt.decrypt("") + i + SafeDecrypt.decrypt("")
        }
        if ((1024 * 64 * 1024).toLong() > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }
}
