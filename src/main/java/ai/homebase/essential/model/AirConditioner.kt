package ai.homebase.essential.model

import ai.homebase.auxiliary.model.Device

/**
 * A climate device labelled as an air conditioner; it has only the common device fields.
 */
class AirConditioner : Device()
