// Stand-in for the default component AppServices.create() hands out.
package handlers;

public class DefaultHandler {
}
