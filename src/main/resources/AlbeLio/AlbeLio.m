function y = AlbeLio(x)
% ALBELIO Scales x (or str2num of a char x) onto [0, 1]; with no output, shows it.
  if ischar(x)
    x = str2num(x);
  end
  y = (x - min(x(:))) / (max(x(:)) - min(x(:)));
  if nargout == 0
    disp(y);
  end
end
