package unnamed

import android.app.Activity
import android.content.Intent
import com.peltatra.mapvr670.ui.loginregister.LoginActivity

/** A registration logs the user in, so the login page closes with success too. */
class RegisterResultCallback(private val loginActivity: LoginActivity) : ActivityResultCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            loginActivity.setResult(Activity.RESULT_OK)
            loginActivity.finish()
        }
    }
}
