// Stand-in for Play services' Api.ClientKey: an identity token for an API's client.
package api;

public final class ClientToken {
}
