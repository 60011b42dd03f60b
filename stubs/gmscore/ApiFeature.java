// Stand-in for Play services' Feature: an API feature a call or client needs; nothing here checks it.
package gmscore;

public final class ApiFeature {
}
