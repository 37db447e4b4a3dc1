package ai.homebase.telmetia.engage.network

/**
 * base class for responses
 * obtained from server api requests
 */
open class BaseResponse
