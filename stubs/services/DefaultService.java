// Stand-in for the service AppServices.create() builds in mode 21.
package services;

public class DefaultService {
}
