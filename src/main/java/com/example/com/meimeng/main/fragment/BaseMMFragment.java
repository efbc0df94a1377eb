package com.example.com.meimeng.main.fragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 对Fragmentation框架的底层Fragment的简单封装
 */
public class BaseMMFragment extends SupportFragment {
}
