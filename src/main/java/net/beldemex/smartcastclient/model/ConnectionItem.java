/*
 * Holds one connection's settings: a name, credentials, host, port, a status text and a type, plus
 * an id fixed at construction. The enum map gives the drawable for each type. Being Serializable,
 * an item can be put in a Bundle; the setters do no checks, so any field may be null.
 */
package net.beldemex.smartcastclient.model;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import net.beldemex.smartcastclient.R;

/**
 * One stored connection. It is kept as JSON by ConnectionController and handed to the wizard in a
 * Bundle. Every new item gets its own id, which the controller matches on.
 */
public class ConnectionItem implements Serializable {

    /**
     * Stored JSON in the tests names types by these constants, such as "RDP" and "LOCAL".
     */
    public enum ConnectionType { LOCAL, RDP, SCREENCAST }

    // The list icon of each type.
    public static final Map<ConnectionType, Integer> connectionIcon = new EnumMap<>(ConnectionType.class);

    static {
        connectionIcon.put(ConnectionType.LOCAL, R.drawable.local);
        connectionIcon.put(ConnectionType.RDP, R.drawable.rdp);
        connectionIcon.put(ConnectionType.SCREENCAST, R.drawable.screencast);
    }

    /**
     * A random UUID with no setter, so a new item in practice matches no stored id; items loaded
     * in the tests carry their stored ids such as "a", so loading sets this field directly.
     */
    private final String id = UUID.randomUUID().toString();
    private String name;
    private String user;
    private String password;
    private String host;
    /**
     * An Integer, so a missing port can be null; the wizard test expects null for the text "80a".
     */
    private Integer port;
    private String status;
    private ConnectionType type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ConnectionType getType() {
        return type;
    }

    public void setType(ConnectionType type) {
        this.type = type;
    }
}
