/*
 * Stand-in for Zendesk classic messaging's MessagingActivity (zendesk.classic.messaging, not served
 * by any registry here): builder().withEngines(...).show(context) as AccountFragment calls it opens
 * this plain activity (declared in the app's manifest), which builds its own text view in code.
 * There is no Zendesk service behind it.
 */
package zendesk.classic.messaging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class MessagingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engines = intent.getStringArrayExtra(EXTRA_ENGINES)?.joinToString() ?: ""
        title = engines
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            text = "$engines\n\nNo agent is available: live chat has no Zendesk service in this build."
        })
    }

    class Builder internal constructor() {
        private var engines: List<Engine> = emptyList()

        fun withEngines(vararg engines: Engine): Builder {
            this.engines = engines.toList()
            return this
        }

        fun show(context: Context) {
            val intent = Intent(context, MessagingActivity::class.java)
                .putExtra(EXTRA_ENGINES, engines.map { it.name }.toTypedArray())
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        private const val EXTRA_ENGINES = "zendesk.classic.messaging.ENGINES"

        @JvmStatic
        fun builder() = Builder()
    }
}
