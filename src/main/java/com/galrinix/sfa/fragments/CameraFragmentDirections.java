/*
 * Builds argument-free navigation directions for the camera-to-permissions action in the
 * navigation graph.
 */
package com.galrinix.sfa.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrinix.moibile_reporting_new.R;

public class CameraFragmentDirections {
  private CameraFragmentDirections() {
  }

  /**
   * Each call returns a new ActionOnlyNavDirections instance that carries only the action id.
   */
  public static NavDirections actionCameraToPermissions() {
    return new ActionOnlyNavDirections(R.id.action_camera_to_permissions);
  }
}
