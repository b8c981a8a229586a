package sk.calbelix.tamto;

import java.io.IOException;

import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.stubserver.StubServer;

/** The app keeps its content and filter in static state, which outlives a test: each test starts from empty. */
public final class TestContent {

    public static void reset() {
        ContentHolder.primaryPlaces.clear();
        ContentHolder.primaryPlacesById.clear();
        ContentHolder.secondaryPlaces.clear();
        ContentHolder.secondaryPlacesById.clear();
        Globals.location = null;
        for (Globals.Types.Group group : Globals.Types.Group.values()) group.setEnabled(true);
        for (Globals.Types type : Globals.Types.values()) type.setEnabled(true);
    }

    /** Starts the stand-in server and points the app's base URL at it; call before the app is created. */
    public static StubServer startServer() throws IOException {
        StubServer server = new StubServer();
        System.setProperty("tamto.baseUrl", server.start());
        return server;
    }

    public static void stopServer(StubServer server) {
        server.stop();
        System.clearProperty("tamto.baseUrl");
    }
}
