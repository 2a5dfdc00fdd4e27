package com.galrinix.sfa_utils;

public final class R {
  private R() {}

}
