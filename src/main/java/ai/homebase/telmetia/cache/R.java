package ai.homebase.telmetia.cache;

public final class R {
    private R() {
    }
}
