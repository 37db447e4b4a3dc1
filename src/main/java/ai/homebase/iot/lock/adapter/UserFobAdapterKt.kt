/*
 * Formats a fob's card number for display with a leading "#".
 */
@file:JvmName("UserFobAdapterKt")

package ai.homebase.iot.lock.adapter

import ai.homebase.auxiliary.model.KeyFob

fun KeyFob.getCustomFob() = "#" + cardNumber
