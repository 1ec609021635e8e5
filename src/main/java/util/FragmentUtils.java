/*
 * Sends every public method to one private put, which opens a transaction on a fragment manager
 * and adds or replaces in the container. The activity overloads use the activity's support
 * fragment manager, and the others use the manager passed in. All of them except addFragment
 * replace.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a fragment into a container of an activity: add stacks it over what is there, the others
 * replace what is there.
 */
public class FragmentUtils {

    private static void put(FragmentManager manager, Fragment fragment, int containerId, boolean add) {
        if (add) {
            // commitAllowingStateLoss commits even after the activity's state is saved, where
            // commit would throw, and such a change may be lost if the activity is recreated.
            // Nothing goes on the back stack, so Back does not undo it.
            manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
        } else {
            // replace removes every fragment already in this container before it adds the new one.
            manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        }
    }

    public static void replaceFragment(Fragment fragment, FragmentActivity activity, int containerId) {
        put(activity.getSupportFragmentManager(), fragment, containerId, false);
    }

    public static void replace(Fragment fragment, FragmentActivity activity, int containerId) {
        put(activity.getSupportFragmentManager(), fragment, containerId, false);
    }

    public static void loadFragment(Fragment fragment, FragmentActivity activity, int containerId) {
        put(activity.getSupportFragmentManager(), fragment, containerId, false);
    }

    public static void showFragment(Fragment fragment, FragmentActivity activity, int containerId) {
        put(activity.getSupportFragmentManager(), fragment, containerId, false);
    }

    public static void addFragment(Fragment fragment, FragmentActivity activity, int containerId) {
        put(activity.getSupportFragmentManager(), fragment, containerId, true);
    }

    public static void loadFragment(FragmentManager manager, Fragment fragment, int containerId) {
        put(manager, fragment, containerId, false);
    }

    public static void showFragment(FragmentManager manager, Fragment fragment, int containerId) {
        put(manager, fragment, containerId, false);
    }
}
