/*
 * Application subclass whose only job is to hand BaseApplication a fixed version name.
 */
package ai.homebase.manager

import ai.homebase.essential.BaseApplication

class ManagerApplication : BaseApplication() {

    override fun getVersionName(): String {
        return "2022.5.1"
    }

}
