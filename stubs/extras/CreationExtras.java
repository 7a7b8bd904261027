// Stand-in for AndroidX lifecycle's view model creation extras.
package extras;

public class CreationExtras {
}
