package ai.homebase.essential

/**
 * Request codes shared by the activities and the controllers that start activities for a result.
 */
object Config {
    const val PERMISSION_REQUEST_CAMERA_CODE = 1001
    const val ACTION_PICK_IMAGE_REQUEST = 1002
    // The camera's result comes back to BasePermissionActivity under the camera permission's code.
    const val ACTION_CAMERA_TAKE_REQUEST = PERMISSION_REQUEST_CAMERA_CODE
}
