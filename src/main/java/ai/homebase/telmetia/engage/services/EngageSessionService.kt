/*
 * Declares an empty class with no fields, methods or behavior.
 */
package ai.homebase.telmetia.engage.services

class EngageSessionService
