/*
 * A notification counts as new only if its parsed creation time is strictly after the last-seen
 * time.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.util.DateFormatUtil

class NotificationService {
  fun isNotificationNew(
    createdAt: String,
    lastSeenAt: String
  ) = DateFormatUtil.fullUTCInput.parse(createdAt).after(
    DateFormatUtil.fullUTCInput
      .parse(lastSeenAt)
  )
}
