// Stand-in for the maker's helpers, in no registry.
package com.tmt.common.utils;

import org.apache.commons.lang3.StringUtils;

public class StringUtil3 extends StringUtils {
}
