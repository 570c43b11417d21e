/*
 * Turns an OkHttp response for a keyword lookup into an AssociateBean for mainCallback; failures,
 * rejected bodies and parse errors yield an empty bean that still carries keyword and batch, so
 * the caller can match it to its request.
 */
package unnamed

import com.google.gson.Gson
import com.obraren.greatweather.page.record.AssociateBean
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class AssociateCallback(val associateResultHolder: AssociateResultHolder, val mainCallback: CloseHandler<AssociateBean, Unit>, val keyword: String, val batch: Int) :
    Callback {
    /**
     * Network errors become an empty result, so mainCallback gets the same type either way.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        AssociateResultHolder.release(associateResultHolder)
        SafeDecrypt.decrypt("")
        mainCallback.invoke(AssociateBean(keyword, ArrayList(), batch))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A null body passes nothing to mainCallback.
        response.body?.let { responseBody ->
            val body = responseBody.string()
            AssociateResultHolder.release(associateResultHolder)
            SafeDecrypt.decrypt("") + body
            // Parsing is tried only for a non-empty body that evaluateFormat accepts and whose two
            // marker indexes lie more than one apart.
            if (body.isNotEmpty() && evaluateFormat("", body, "", body, false, 2) && body.indexOf(SafeDecrypt.decrypt("")) - body.indexOf(SafeDecrypt.decrypt("")) > 1) {
                try {
                    // Keeps the text between the markers; for example, indexes 3 and 10 give
                    // characters 4 through 9.
                    val substring = body.substring(body.indexOf(SafeDecrypt.decrypt("")) + 1, body.lastIndexOf(SafeDecrypt.decrypt("")))
                    AssociateResultHolder.release(associateResultHolder)
                    SafeDecrypt.decrypt("") + substring
                    val bean = Gson().fromJson(substring, AssociateBean::class.java)
                    AssociateResultHolder.release(associateResultHolder)
                    SafeDecrypt.decrypt("") + bean.s?.size
                    mainCallback.invoke(bean)

                } catch (e: Exception) {
                    mainCallback.invoke(AssociateBean(keyword, ArrayList(), batch))
                }
            } else {
                mainCallback.invoke(AssociateBean(keyword, ArrayList(), batch))
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

}
