package ai.homebase.auxiliary.network.api

/**
 * Bound by ApiModule; no call of it is made by the app.
 */
interface LeaseApi
