// Stand-in for Play services' "not available" exception (no Play services here).
package services;

public class ServicesNotAvailableException extends Exception {
}
