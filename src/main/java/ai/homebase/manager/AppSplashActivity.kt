/*
 * Shows a splash layout and immediately hands off to a splash screen in another package, named by
 * class string, then plays an exit animation for itself.
 */
package ai.homebase.manager

import ai.homebase.essential.util.Logger
import ai.homebase.manager.databinding.ActivityAppSplashBinding
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AppSplashActivity : AppCompatActivity() {

    private lateinit var binding :ActivityAppSplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startManagerModule()
    }


    private fun startManagerModule() {
        Logger.error("starting manager module")
        // NEW_TASK with CLEAR_TASK starts the target as the root of a fresh task, so this activity
        // is removed and Back does not return here.
        val intent = Intent()
            .setClassName("ai.homebase.manager", "ai.homebase.app.manager.ui.SplashActivity")
            .addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    .or(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        startActivity(intent)
        overridePendingTransition(0, R.anim.test_hold)
    }
}
