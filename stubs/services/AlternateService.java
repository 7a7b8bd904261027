// Stand-in for the service AppServices.create() builds in mode 22.
package services;

public class AlternateService {
}
