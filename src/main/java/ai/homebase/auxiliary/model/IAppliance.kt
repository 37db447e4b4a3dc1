package ai.homebase.auxiliary.model

// Marker interface for appliance models.
interface IAppliance
