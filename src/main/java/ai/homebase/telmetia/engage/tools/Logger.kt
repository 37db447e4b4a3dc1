package ai.homebase.telmetia.engage.tools

/**
 * The engage code logs through the app's one Logger.
 */
typealias Logger = ai.homebase.essential.util.Logger
